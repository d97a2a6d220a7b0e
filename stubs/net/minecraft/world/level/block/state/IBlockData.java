// Minecraft server stand-in.
package net.minecraft.world.level.block.state;

import org.bukkit.Material;

public record IBlockData(Material material) {}
