// Minecraft server stand-in.
package org.bukkit;

public enum Material { AIR, STICK, SAND, STONE, ANVIL, CHIPPED_ANVIL, DAMAGED_ANVIL }
