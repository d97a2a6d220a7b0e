// Minecraft server stand-in: a world, also its own NMS world.
package org.bukkit.craftbukkit.v1_17_R1;

import java.util.*;
import net.minecraft.world.entity.item.EntityFallingBlock;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.craftbukkit.v1_17_R1.block.data.CraftBlockData;

public class CraftWorld {
    public final Map<Block, Material> blocks = new LinkedHashMap<>();
    public final Map<Integer, EntityFallingBlock> fallingBlocks = new LinkedHashMap<>();
    public int entities;

    public CraftWorld getHandle() { return this; }
    public CraftWorld getWorld() { return this; }

    /**
     * Falling blocks here never move or land; in the game they fall and settle.
     */
    public EntityFallingBlock spawnFallingBlock(Location at, BlockData data) {
        EntityFallingBlock entity = new EntityFallingBlock(this, at.getX(), at.getY(), at.getZ(), ((CraftBlockData) data).getState());
        fallingBlocks.put(entity.getId(), entity);
        return entity;
    }
}
