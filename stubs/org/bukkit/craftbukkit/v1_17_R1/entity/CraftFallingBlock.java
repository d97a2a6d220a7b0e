// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import net.minecraft.world.entity.item.EntityFallingBlock;
import org.bukkit.block.data.BlockData;
import org.bukkit.craftbukkit.v1_17_R1.CraftServer;

public class CraftFallingBlock {
    private final EntityFallingBlock entity;

    public CraftFallingBlock(CraftServer server, EntityFallingBlock entity) { this.entity = entity; }

    /**
     * Empty here; Bukkit's remove deletes the entity.
     */
    public void remove() {}
    public BlockData getBlockData() { return entity.getBlockData(); }
}
