// Minecraft server stand-in: a player at 0 64 0 who joins as it is made; also its own inventory.
package org.bukkit.entity;

import java.util.*;
import net.minecraft.server.network.PlayerConnection;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public abstract class Player implements Entity, CommandSender {
    public final PlayerConnection b;
    public final List<ItemStack> inventory = new ArrayList<>();
    public Vector direction = new Vector(1, 0, 0);
    private final Set<String> permissions;
    private final UUID id = UUID.randomUUID();

    protected Player(String name, String... permissions) {
        this.permissions = Set.of(permissions);
        b = new PlayerConnection(name);
        Bukkit.server.players.put(name, this);
    }

    public UUID getUniqueId() { return id; }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public Player getInventory() { return this; }
    public EntityType getType() { return EntityType.PLAYER; }
    /**
     * Messages land in b alongside packets, unlike Bukkit, which sends chat.
     */
    public void sendMessage(String message) { b.sendPacket(message); }
    public Location getLocation() { return new Location(Bukkit.server.world, 0, 64, 0, direction); }
    public Location getEyeLocation() { return getLocation().add(0, 1.62, 0); }
    /**
     * Never fails or returns leftovers; Bukkit's addItem returns what did not fit.
     */
    public void addItem(ItemStack item) { inventory.add(item); }

    public void click(String hand, Block block) throws Exception {
        boolean air = block == null || block.getType() == Material.AIR;
        Action action = Action.valueOf(hand.toUpperCase() + (air ? "_CLICK_AIR" : "_CLICK_BLOCK"));
        Bukkit.server.callEvent(new PlayerInteractEvent(this, action, inventory.isEmpty() ? null : inventory.get(0), air ? null : block));
    }
}
