// Minecraft server stand-in.
package net.minecraft.network.protocol.game;

public record PacketPlayOutEntityDestroy(int id) {}
