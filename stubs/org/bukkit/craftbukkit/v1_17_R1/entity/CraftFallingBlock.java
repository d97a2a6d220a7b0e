// Stand-in for the Minecraft server.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.EntityFallingBlock;
import org.bukkit.craftbukkit.v1_17_R1.CraftServer;
import org.bukkit.craftbukkit.v1_17_R1.block.data.CraftBlockData;
import org.bukkit.entity.*;
import org.bukkit.util.Vector;

public class CraftFallingBlock implements FallingBlock {
    public final EntityFallingBlock entity;
    public boolean glowing, hurtEntities;
    public Vector velocity = new Vector(0, 0, 0);

    public CraftFallingBlock(CraftServer server, EntityFallingBlock entity) { this.entity = entity; }

    public EntityType getType() { return EntityType.FALLING_BLOCK; }
    public void remove() { entity.a(Entity.RemovalReason.b); }
    public CraftBlockData getBlockData() { return new CraftBlockData(entity.block); }
    public void setGravity(boolean gravity) { entity.setNoGravity(!gravity); }
    public void setGlowing(boolean glowing) { this.glowing = glowing; }
    public void setHurtEntities(boolean hurtEntities) { this.hurtEntities = hurtEntities; }
    public Vector getVelocity() { return velocity; }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }

    public String toString() {
        return entity.block.material() + " " + entity.locX() + " " + entity.locY() + " " + entity.locZ() + (entity.noGravity ? "" : " gravity")
                + (glowing ? " glowing" : "") + (hurtEntities ? " hurt-entities" : "") + " " + velocity;
    }
}
