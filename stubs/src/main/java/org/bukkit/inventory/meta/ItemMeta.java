package org.bukkit.inventory.meta;

/** Stand-in for Bukkit's ItemMeta. */
public interface ItemMeta {
    String getDisplayName();

    boolean hasDisplayName();

    void setDisplayName(String name);
}
