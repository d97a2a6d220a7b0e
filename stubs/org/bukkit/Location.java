// Minecraft server stand-in.
package org.bukkit;

import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.util.Vector;

public record Location(CraftWorld getWorld, double getX, double getY, double getZ, Vector getDirection) {
    public Location(CraftWorld world, double x, double y, double z) { this(world, x, y, z, new Vector(0, 0, 1)); }

    /**
     * Returns a copy; Bukkit's add changes this Location instead.
     */
    public Location add(double x, double y, double z) { return new Location(getWorld, getX + x, getY + y, getZ + z, getDirection); }
    public Location add(Vector v) { return add(v.x(), v.y(), v.z()); }
}
