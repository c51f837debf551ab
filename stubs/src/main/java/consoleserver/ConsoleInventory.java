package consoleserver;

import org.bukkit.Material;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for a server's inventory: a window's holder, size and title, and a player's item in hand. */
class ConsoleInventory implements PlayerInventory {
    private final InventoryHolder holder;
    private final int size;
    final String title;
    private ItemStack mainHand = new ItemStack(Material.AIR);

    ConsoleInventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.size = size;
        this.title = title;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public InventoryHolder getHolder() {
        // For a player's own inventory this gives null, where Bukkit gives the player.
        return holder;
    }

    @Override
    public ItemStack getItemInMainHand() {
        return mainHand;
    }

    @Override
    public void setItemInMainHand(ItemStack item) {
        mainHand = item;
    }
}
