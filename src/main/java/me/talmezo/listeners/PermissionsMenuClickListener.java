/*
 * Reacts to clicks in the inventory view titled "Modifying Permissions." by cancelling the click
 * and acting on the clicked item's display name. A "canFly" item runs a LuckPerms command from the
 * console to give the clicker a permission, then tells the whole server. "Walkspeed N" and
 * "Flyspeed N" items set the clicker's speed and report it to both the console and the player.
 * Each label is tested in its own if rather than an else-if chain, so every check runs on each
 * click.
 */
package me.talmezo.listeners;

import me.talmezo.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class PermissionsMenuClickListener implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e){
        // The title match ignores case, and clicks in any other view return before anything is
        // cancelled.
        if(!e.getView().getTitle().equalsIgnoreCase("Modifying Permissions.")){
            return;
        }

        // Cancelling comes before the empty-slot check, so clicks on empty slots in this menu are
        // cancelled too.
        e.setCancelled(true);

        ItemStack clickedItem = e.getCurrentItem();
        // An empty slot gives null or an air item, and returning here keeps getItemMeta from being
        // called on it.
        if (clickedItem == null || clickedItem.getType().isAir()){
            return;
        }

        // getWhoClicked returns a HumanEntity, so this cast assumes a player did the clicking.
        Player player = (Player) e.getWhoClicked();


        // Each label is passed through Utils.color before the case-insensitive compare, so a menu
        // item only matches if its name was built with the same color codes.
        if (clickedItem.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.color("&bcanFly"))){
            // The command is sent as the console, so the clicking player needs no LuckPerms rights
            // of their own.
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "luckperms user " + player.getName() + " permission set cmi.command.flyc");
            Bukkit.broadcastMessage(Utils.color("&b" + player.getName() + " can now Fly!"));
        }

        if (clickedItem.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.color("&bWalkspeed 1"))){
            // Walk speed levels step by 0.2f: level 1 is 0.2f, and level 5 reaches 1f, the top of
            // Bukkit's walk speed range.
            player.setWalkSpeed(0.2f);
            Bukkit.getConsoleSender().sendMessage(Utils.color("&6Set: " + "&b" + player.getName() + " &6Walkspeed to 1."));
            player.sendMessage(Utils.color("&6Your walkspeed has been set to &a1"));

        }

        if (clickedItem.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.color("&bWalkspeed 2"))){
            player.setWalkSpeed(0.4f);
            Bukkit.getConsoleSender().sendMessage(Utils.color("&6Set: " + "&b" + player.getName() + " &6Walkspeed to 2."));
            player.sendMessage(Utils.color("&6Your walkspeed has been set to &a2"));

        }

        if (clickedItem.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.color("&bWalkspeed 3"))){
            player.setWalkSpeed(0.6f);
            Bukkit.getConsoleSender().sendMessage(Utils.color("&6Set: " + "&b" + player.getName() + " &6Walkspeed to 3."));
            player.sendMessage(Utils.color("&6Your walkspeed has been set to &a3"));

        }
        if (clickedItem.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.color("&bWalkspeed 4"))){
            player.setWalkSpeed(0.8f);
            Bukkit.getConsoleSender().sendMessage(Utils.color("&6Set: " + "&b" + player.getName() + " &6Walkspeed to 4."));
            player.sendMessage(Utils.color("&6Your walkspeed has been set to &a4"));

        }
        if (clickedItem.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.color("&bWalkspeed 5"))){
            player.setWalkSpeed(1f);
            Bukkit.getConsoleSender().sendMessage(Utils.color("&6Set: " + "&b" + player.getName() + " &6Walkspeed to 5."));
            player.sendMessage(Utils.color("&6Your walkspeed has been set to &a5"));

        }

        if (clickedItem.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.color("&bFlyspeed 1"))){
            // Fly speed levels step by 0.1f: level 1 is 0.1f, and level 5 is 0.5f.
            player.setFlySpeed(0.1f);
            Bukkit.getConsoleSender().sendMessage(Utils.color("&6Set: " + "&b" + player.getName() + " &6Flyspeed to 1."));
            player.sendMessage(Utils.color("&6Your Flyspeed has been set to &a1"));

        }

        if (clickedItem.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.color("&bFlyspeed 2"))){
            player.setFlySpeed(0.2f);
            Bukkit.getConsoleSender().sendMessage(Utils.color("&6Set: " + "&b" + player.getName() + " &6Flyspeed to 2."));
            player.sendMessage(Utils.color("&6Your Flyspeed has been set to &a2"));

        }

        if (clickedItem.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.color("&bFlyspeed 3"))){
            player.setFlySpeed(0.3f);
            Bukkit.getConsoleSender().sendMessage(Utils.color("&6Set: " + "&b" + player.getName() + " &6Flyspeed to 3."));
            player.sendMessage(Utils.color("&6Your Flyspeed has been set to &a3"));

        }
        if (clickedItem.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.color("&bFlyspeed 4"))){
            player.setFlySpeed(0.4f);
            Bukkit.getConsoleSender().sendMessage(Utils.color("&6Set: " + "&b" + player.getName() + " &6Flyspeed to 4."));
            player.sendMessage(Utils.color("&6Your Flyspeed has been set to &a4"));

        }
        if (clickedItem.getItemMeta().getDisplayName().equalsIgnoreCase(Utils.color("&bFlyspeed 5"))){
            player.setFlySpeed(0.5f);
            Bukkit.getConsoleSender().sendMessage(Utils.color("&6Set: " + "&b" + player.getName() + " &6Flyspeed to 5."));
            player.sendMessage(Utils.color("&6Your Flyspeed has been set to &a5"));

        }

    }



}
