// Stand-in for the Minecraft server.
package net.minecraft.network.protocol.game;

public record PacketPlayOutEntityDestroy(int id) {}
