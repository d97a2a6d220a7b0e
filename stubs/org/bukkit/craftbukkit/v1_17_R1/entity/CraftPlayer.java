// Stand-in for the Minecraft server: a player at 0 64 0, also its own NMS player.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import java.util.*;
import net.minecraft.server.network.PlayerConnection;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class CraftPlayer implements Player {
    public final PlayerConnection b;
    public final PlayerInventory inventory;
    public Vector direction = new Vector(1, 0, 0);
    private final Set<String> permissions;
    private final UUID id = UUID.randomUUID();

    public CraftPlayer(String name, String... permissions) {
        this.permissions = Set.of(permissions);
        b = new PlayerConnection(name);
        inventory = new PlayerInventory(name);
    }

    public CraftPlayer getHandle() { return this; }
    public UUID getUniqueId() { return id; }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public PlayerInventory getInventory() { return inventory; }
    public EntityType getType() { return EntityType.PLAYER; }
    public void sendMessage(String message) { b.sendPacket(message); }
    public Location getLocation() { return new Location(Bukkit.server.world, 0, 64, 0, direction); }
    public Location getEyeLocation() { return getLocation().add(0, 1.62, 0); }

    /** Clicks "right" or "left" with the item in hand; on AIR or no block, it is a click in the air. */
    public void click(String hand, Block block) throws Exception {
        Block clicked = block == null || block.getType() == Material.AIR ? null : block;
        Action action = Action.valueOf(hand.toUpperCase() + (clicked == null ? "_CLICK_AIR" : "_CLICK_BLOCK"));
        Bukkit.server.callEvent(new PlayerInteractEvent(this, action, inventory.isEmpty() ? null : inventory.get(0), clicked));
    }
}
