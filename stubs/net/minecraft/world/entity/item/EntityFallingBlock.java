// Minecraft server stand-in: an NMS falling block, its id counted up from 1 in its world; also its Bukkit entity.
package net.minecraft.world.entity.item;

import java.util.Map;
import net.minecraft.network.protocol.game.PacketPlayOutSpawnEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.IBlockData;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.block.data.CraftBlockData;
import org.bukkit.entity.*;
import org.bukkit.util.Vector;

public class EntityFallingBlock extends Entity implements FallingBlock {
    private final IBlockData block;
    private final CraftWorld world;
    private final int id;
    private double x, y, z;
    private boolean noGravity, glowing, hurtEntities;
    private Vector velocity = new Vector(0, 0, 0);

    public EntityFallingBlock(CraftWorld world, double x, double y, double z, IBlockData block) {
        this.world = world;
        this.block = block;
        id = ++world.entities;
        setPosition(x, y, z);
    }

    public int getId() { return id; }
    public CraftWorld getWorld() { return world; }
    public double locX() { return x; }
    public double locY() { return y; }
    public double locZ() { return z; }
    public void setPosition(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    /**
     * Ignored here; an entity in the game records the flag.
     */
    public void setInvulnerable(boolean invulnerable) {}
    public void a(RemovalReason reason) {}
    /**
     * Holds only noGravity, in a map, not the entity's full DataWatcher.
     */
    public Map<String, Boolean> getDataWatcher() { return Map.of("noGravity", noGravity); }
    public PacketPlayOutSpawnEntity getPacket() { return new PacketPlayOutSpawnEntity(id, x, y, z, block); }
    public EntityType getType() { return EntityType.FALLING_BLOCK; }
    public CraftBlockData getBlockData() { return new CraftBlockData(block); }
    public void setGravity(boolean gravity) { noGravity = !gravity; }
    public void setGlowing(boolean glowing) { this.glowing = glowing; }
    public void setHurtEntities(boolean hurtEntities) { this.hurtEntities = hurtEntities; }
    public Vector getVelocity() { return velocity; }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }

    public String toString() {
        return block.material() + " " + x + " " + y + " " + z + (noGravity ? "" : " gravity") + (glowing ? " glowing" : "")
                + (hurtEntities ? " hurt-entities" : "") + " " + velocity;
    }
}
