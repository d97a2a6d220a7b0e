// Minecraft server stand-in.
package net.minecraft.network.protocol.game;

import java.util.Map;

public record PacketPlayOutEntityMetadata(int id, Map<String, Boolean> data, boolean all) {}
