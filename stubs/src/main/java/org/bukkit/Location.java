// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
    public double x, y, z;

    /**
     * Ignores the world, unlike Bukkit's.
     */
    public Location(World world, double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public Location add(Vector v) {
        x += v.x;
        y += v.y;
        z += v.z;
        return this;
    }
}
