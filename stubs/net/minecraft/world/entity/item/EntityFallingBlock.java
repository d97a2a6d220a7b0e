// Stand-in for the Minecraft server.
package net.minecraft.world.entity.item;

import net.minecraft.network.protocol.game.PacketPlayOutSpawnEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.IBlockData;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;

public class EntityFallingBlock extends Entity {
    public final IBlockData block;

    public EntityFallingBlock(CraftWorld world, double x, double y, double z, IBlockData block) {
        super(world);
        setPosition(x, y, z);
        this.block = block;
    }

    public PacketPlayOutSpawnEntity getPacket() { return new PacketPlayOutSpawnEntity(getId(), locX(), locY(), locZ(), block); }
}
