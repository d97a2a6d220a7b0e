// Stand-in for the Minecraft server.
package org.bukkit.inventory;

import java.util.ArrayList;

public class PlayerInventory extends ArrayList<ItemStack> {
    private final String owner;

    public PlayerInventory(String owner) { this.owner = owner; }

    public void addItem(ItemStack item) {
        System.out.println(owner + " gets " + item);
        add(item);
    }
}
