// Minecraft server stand-in.
package org.bukkit.entity;

import org.bukkit.block.data.BlockData;
import org.bukkit.util.Vector;

public interface FallingBlock extends Entity {
    BlockData getBlockData();
    void setGravity(boolean gravity);
    void setGlowing(boolean glowing);
    void setHurtEntities(boolean hurtEntities);
    Vector getVelocity();
    void setVelocity(Vector velocity);
}
