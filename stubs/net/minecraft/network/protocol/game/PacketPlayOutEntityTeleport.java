// Minecraft server stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.world.entity.item.EntityFallingBlock;

public record PacketPlayOutEntityTeleport(int id, double x, double y, double z) {
    public PacketPlayOutEntityTeleport(EntityFallingBlock e) { this(e.getId(), e.locX(), e.locY(), e.locZ()); }
}
