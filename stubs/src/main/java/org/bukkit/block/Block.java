// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
    private final World world;
    private final int x, y, z;
    private Material type = Material.AIR;

    public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getZ() { return z; }

    public World getWorld() { return world; }

    public Material getType() { return type; }

    public void setType(Material type) {
        this.type = type;
        // The console line is stub-only; Bukkit prints nothing here.
        System.out.println("block " + x + " " + y + " " + z + " is now " + type);
    }
}
