// Minecraft server stand-in.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
    private String displayName = "";
    private final Set<ItemFlag> flags = new TreeSet<>();
    public final Map<Enchantment, Integer> enchants = new TreeMap<>();

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { displayName = name; }
    public Set<ItemFlag> getItemFlags() { return flags; }
    public void addItemFlags(ItemFlag... add) { flags.addAll(List.of(add)); }
    /**
     * Ignores ignoreLimit; Bukkit rejects out-of-range levels when it is false.
     */
    public void addEnchant(Enchantment enchantment, int level, boolean ignoreLimit) { enchants.put(enchantment, level); }
    public String toString() { return displayName + " " + flags + " " + enchants; }
}
