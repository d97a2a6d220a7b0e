// Minecraft server stand-in.
package org.bukkit.util;

/**
 * Methods return new vectors; Bukkit's change this one.
 */
public record Vector(double x, double y, double z) {
    public Vector multiply(double m) { return new Vector(x * m, y * m, z * m); }
    public Vector add(Vector v) { return new Vector(x + v.x, y + v.y, z + v.z); }
}
