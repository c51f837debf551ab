/*
 * Repairs the item in the player's main hand for a fixed price of 5000, taken from their economy
 * balance, when they hold coreintegrals.commands.useful.fix. Messages come from the plugin config
 * with & turned into §. The fix message gets %helditem% filled by getItemName, which uses the
 * item's display name if it has one and otherwise builds a readable name from the material.
 */
package me.talmezo.commands.useful;

import me.talmezo.CoreIntegrals;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.jetbrains.annotations.NotNull;

public class FixCommand implements CommandExecutor {

    CoreIntegrals main;

    public FixCommand(CoreIntegrals main) {
        this.main = main;
    }
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        Player player = (Player) sender;
        if (command.getName().equalsIgnoreCase("fix")) {
            if (player.hasPermission("coreintegrals.commands.useful.fix")) {
                // The balance check runs before the held-item check, so a player under 5000 is
                // told they lack money even with an empty hand. With enough money and an empty
                // hand, nothing is sent or charged.
                if (CoreIntegrals.getEconomy().getBalance(player) < 5000) {
                    player.sendMessage(main.getConfig().getString("messages.notenoughmoney").replace("&", "§"));
                } else if (!player.getInventory().getItemInMainHand().getType().isAir()) {
                    ItemStack heldItem = player.getInventory().getItemInMainHand();
                    // A durability value of 0 means the item carries no damage.
                    heldItem.setDurability((short) 0);
                    ItemMeta heldItemMeta = heldItem.getItemMeta();
                    heldItem.setItemMeta(heldItemMeta);
                    CoreIntegrals.getEconomy().withdrawPlayer(player, 5000);
                    player.sendMessage(main.getConfig().getString("messages.fix").replace("&", "§").replace("%helditem%", getItemName(player.getItemInHand())));
                }
            }
            else {
                player.sendMessage(main.getConfig().getString("messages.nopermission").replace("%command%", "/fix").replace("&", "§"));
            }
        }
        return true;
    }
    public String getItemName(ItemStack itemStack)
    {
        //check if meta exists and if it has a name
        if (itemStack.hasItemMeta() && itemStack.getItemMeta().hasDisplayName())
            return itemStack.getItemMeta().getDisplayName();

            //if not, return material name
        else
        {
            //replace all _ and capitalize first letters
            String noUnderscores = itemStack.getType().toString().replaceAll("_", " ").toLowerCase();

            //capitalize first leters
            String[] splitStrings = noUnderscores.split(" ");
            StringBuilder builder = new StringBuilder();

            //capitalize
            for (String string : splitStrings)
            {
                // Each word gets its first letter upper-cased. For example, DIAMOND_PICKAXE
                // becomes "diamond pickaxe" and then "Diamond Pickaxe". The trailing space added
                // by the loop is removed by trim.
                String fixedUppercase = string.substring(0, 1).toUpperCase() + string.substring(1);
                builder.append(fixedUppercase + " ");
            }

            //format and return string
            return builder.toString().trim();
        }
    }
}
