// Stand-in for the Minecraft server: an NMS entity, its id counted up from 1 in its world.
package net.minecraft.world.entity;

import java.util.Map;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;

public class Entity {
    public enum RemovalReason { b }

    private final CraftWorld world;
    private final int id;
    private double x, y, z;
    public boolean noGravity, invulnerable, removed;

    public Entity(CraftWorld world) { this.world = world; id = ++world.entities; }

    public int getId() { return id; }
    public CraftWorld getWorld() { return world; }
    public double locX() { return x; }
    public double locY() { return y; }
    public double locZ() { return z; }
    public void setPosition(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
    public void a(RemovalReason reason) { removed = true; }
    public Map<String, Boolean> getDataWatcher() { return Map.of("noGravity", noGravity); }
}
