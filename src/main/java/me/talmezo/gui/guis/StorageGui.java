package me.talmezo.gui.guis;

import java.util.Set;

import me.talmezo.gui.components.InteractionModifier;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.jetbrains.annotations.NotNull;

/**
 * A storage window of the given rows and title, held by this gui.
 */
public class StorageGui implements InventoryHolder {
    private final Inventory inventory;

    public StorageGui(int rows, String title, Set<InteractionModifier> interactionModifiers) {
        // Rows times 9 slots, so 3 rows give 27. This gui is the holder, so getHolder() identifies
        // its window.
        this.inventory = Bukkit.createInventory(this, rows * 9, title);
    }

    @Override
    public @NotNull Inventory getInventory() {
        return inventory;
    }
}
