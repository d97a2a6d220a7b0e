// Stand-in for the Minecraft server: a world, also its own NMS world.
package org.bukkit.craftbukkit.v1_17_R1;

import java.util.*;
import net.minecraft.world.entity.item.EntityFallingBlock;
import net.minecraft.world.level.block.state.IBlockData;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.craftbukkit.v1_17_R1.block.data.CraftBlockData;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftFallingBlock;

public class CraftWorld {
    public final Map<Block, Material> blocks = new LinkedHashMap<>();
    public final List<CraftFallingBlock> fallingBlocks = new ArrayList<>();
    public int entities;

    public CraftWorld getHandle() { return this; }
    public CraftWorld getWorld() { return this; }
    public Block getBlockAt(int x, int y, int z) { return new Block(x, y, z); }

    public CraftFallingBlock spawnFallingBlock(Location at, BlockData data) {
        IBlockData state = ((CraftBlockData) data).getState();
        fallingBlocks.add(new CraftFallingBlock(Bukkit.getServer(), new EntityFallingBlock(this, at.getX(), at.getY(), at.getZ(), state)));
        return fallingBlocks.get(fallingBlocks.size() - 1);
    }
}
