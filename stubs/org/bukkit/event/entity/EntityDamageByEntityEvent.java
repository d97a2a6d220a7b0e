// Minecraft server stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent {
    private final Entity damager;
    private double damage;

    /**
     * No damaged entity or cause, unlike Bukkit's.
     */
    public EntityDamageByEntityEvent(Entity damager, double damage) { this.damager = damager; this.damage = damage; }

    public Entity getDamager() { return damager; }
    public double getDamage() { return damage; }
    public void setDamage(double damage) { this.damage = damage; }
}
