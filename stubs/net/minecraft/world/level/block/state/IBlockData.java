// Stand-in for the Minecraft server.
package net.minecraft.world.level.block.state;

import org.bukkit.Material;

public record IBlockData(Material material) {}
