// Stand-in for the Minecraft server.
package org.bukkit.entity;

public interface Entity {
    EntityType getType();
}
