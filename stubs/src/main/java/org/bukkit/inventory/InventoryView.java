package org.bukkit.inventory;

/** Stand-in for Bukkit's InventoryView: an open window. */
public abstract class InventoryView {
    public abstract String getTitle();
}
