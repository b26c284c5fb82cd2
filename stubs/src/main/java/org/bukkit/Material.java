// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    /**
     * Subset of Bukkit's materials.
     */
    AIR, BEDROCK, STONE, DIAMOND_BLOCK, DIRT;

    public static Material getMaterial(String name) {
        for (Material material : values()) if (material.name().equals(name)) return material;
        return null;
    }
}
