// Stand-in for the Minecraft server.
package net.minecraft.network.protocol.game;

import net.minecraft.world.entity.Entity;

public record PacketPlayOutEntityTeleport(int id, double x, double y, double z) {
    public PacketPlayOutEntityTeleport(Entity e) { this(e.getId(), e.locX(), e.locY(), e.locZ()); }
}
