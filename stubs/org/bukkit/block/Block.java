// Minecraft server stand-in: a block position in the one world.
package org.bukkit.block;

import net.minecraft.world.level.block.state.IBlockData;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_17_R1.block.data.CraftBlockData;

public record Block(int x, int y, int z) {
    public Material getType() { return Bukkit.server.world.blocks.getOrDefault(this, Material.AIR); }
    public void setType(Material type) { Bukkit.server.world.blocks.put(this, type); }
    public CraftBlockData getBlockData() { return new CraftBlockData(new IBlockData(getType())); }
    public Location getLocation() { return new Location(Bukkit.server.world, x, y, z); }
}
