// Minecraft server stand-in: a player, also its own NMS player.
package org.bukkit.craftbukkit.v1_17_R1.entity;

import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
    public CraftPlayer(String name, String... permissions) { super(name, permissions); }

    public CraftPlayer getHandle() { return this; }
}
