// Minecraft server stand-in.
package net.minecraft.world.entity;

public class Entity {
    public enum RemovalReason { b }
}
