// Minecraft server stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.world.level.block.state.IBlockData;

public record PacketPlayOutSpawnEntity(int id, double x, double y, double z, IBlockData block) {}
