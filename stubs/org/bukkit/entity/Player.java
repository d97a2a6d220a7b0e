// Stand-in for the Minecraft server.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends Entity, CommandSender {
    UUID getUniqueId();
    boolean hasPermission(String permission);
    PlayerInventory getInventory();
    Location getLocation();
    Location getEyeLocation();
}
