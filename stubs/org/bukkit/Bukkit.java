// Minecraft server stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.craftbukkit.v1_17_R1.CraftServer;
import org.bukkit.entity.Player;

public class Bukkit {
    public static CraftServer server;

    public static CraftServer getServer() { return server; }
    /**
     * Returns the server itself; Bukkit returns a separate plugin manager.
     */
    public static CraftServer getPluginManager() { return server; }
    public static CraftServer getScheduler() { return server; }
    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }

    public static Player getPlayer(UUID id) {
        return getOnlinePlayers().stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
    }
}
