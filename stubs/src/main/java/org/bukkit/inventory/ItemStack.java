package org.bukkit.inventory;

import consoleserver.ConsoleItemMeta;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** Stand-in for Bukkit's ItemStack: a material, its damage and a display name. */
public class ItemStack {
    private final Material type;
    private short durability;
    private String displayName;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    @Deprecated
    public void setDurability(short durability) {
        this.durability = durability;
    }

    @Deprecated
    public short getDurability() {
        return durability;
    }

    /** A copy of the item's meta, or null for air; setItemMeta writes changes back. */
    public ItemMeta getItemMeta() {
        if (type.isAir()) {
            return null;
        }
        ItemMeta meta = new ConsoleItemMeta();
        meta.setDisplayName(displayName);
        return meta;
    }

    public boolean setItemMeta(ItemMeta meta) {
        // Keeps only the display name from the given meta.
        displayName = meta != null && meta.hasDisplayName() ? meta.getDisplayName() : null;
        return true;
    }

    public boolean hasItemMeta() {
        return displayName != null;
    }
}
