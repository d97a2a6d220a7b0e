// Stand-in for the Minecraft server.
package org.bukkit.entity;

public enum EntityType { PLAYER, FALLING_BLOCK }
