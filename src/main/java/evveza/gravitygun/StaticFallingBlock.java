/*
 * A falling-block entity made invulnerable and gravity-free, shown to and moved for every online
 * player by sending packets. show sends a spawn packet and the entity's metadata to each player.
 * moveTo sets the position and then update sends each player a teleport packet.
 */
package evveza.gravitygun;

import net.minecraft.network.protocol.game.PacketPlayOutEntityMetadata;
import net.minecraft.network.protocol.game.PacketPlayOutEntityTeleport;
import net.minecraft.server.network.PlayerConnection;
import net.minecraft.world.entity.item.EntityFallingBlock;
import net.minecraft.world.level.block.state.IBlockData;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class StaticFallingBlock extends EntityFallingBlock {

    public StaticFallingBlock(Location loc, IBlockData block) {
        super(((CraftWorld) loc.getWorld()).getHandle(), loc.getX(), loc.getY(), loc.getZ(), block);

        // Held in place and unharmed until the caller clears these flags.
        setInvulnerable(true);
        setNoGravity(true);
    }

    public void update() {
        Bukkit.getOnlinePlayers().forEach(this::updateFor);
    }

    public void show() {
        Bukkit.getOnlinePlayers().forEach(this::showTo);
    }

    public void showTo(Player p) {
        PlayerConnection conn = ((CraftPlayer) p).getHandle().b;
        // Spawn the entity and send its metadata
        conn.sendPacket(getPacket());
        // Metadata follows the spawn packet so the client knows which block state to render.
        conn.sendPacket(new PacketPlayOutEntityMetadata(getId(), getDataWatcher(), true));
    }

    public void updateFor(Player p) {
        PlayerConnection conn = ((CraftPlayer) p).getHandle().b;
        conn.sendPacket(new PacketPlayOutEntityTeleport(this));
    }

    public void moveTo(Location loc) {
        // The position is set first because the teleport packet built in updateFor reads the
        // entity's current position.
        setPosition(loc.getX(), loc.getY(), loc.getZ());
        update();
    }
}
