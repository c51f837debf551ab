package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for Bukkit's HumanEntity. */
public interface HumanEntity {
    PlayerInventory getInventory();

    @Deprecated
    ItemStack getItemInHand();

    InventoryView openInventory(Inventory inventory);
}
