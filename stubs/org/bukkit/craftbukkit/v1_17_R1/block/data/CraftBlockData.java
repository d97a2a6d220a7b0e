// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_17_R1.block.data;

import net.minecraft.world.level.block.state.IBlockData;
import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public record CraftBlockData(IBlockData getState) implements BlockData {
    public Material getMaterial() { return getState.material(); }
}
