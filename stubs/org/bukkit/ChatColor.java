// Stand-in for the Minecraft server.
package org.bukkit;

public enum ChatColor {
    RESET;

    public String toString() { return "\u00a7r"; }
}
