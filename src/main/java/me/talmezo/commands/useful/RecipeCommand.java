/*
 * Checks for the recipe command and its coreintegrals.commands.useful.recipe permission, then
 * takes the first argument as an item name and tests it against the recipe list. Without the
 * permission, the config's nopermission message is sent with & turned into § and %command% set to
 * /recipe.
 */
package me.talmezo.commands.useful;

import java.util.ArrayList;

import me.talmezo.CoreIntegrals;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class RecipeCommand implements CommandExecutor {


    CoreIntegrals main;

    public RecipeCommand(CoreIntegrals main) {
        this.main = main;
    }
    public ArrayList<Item> recipe = new ArrayList<Item>();

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {

        Player player = (Player) sender;

    if (command.getName().equalsIgnoreCase("recipe")) {
        if (player.hasPermission("coreintegrals.commands.useful.recipe")) {
            if (args.length < 1) {
                return false;
            }
            String item = args[0];
            if (recipe.contains(item))
            {

            }
        } else {
            player.sendMessage(main.getConfig().getString("messages.nopermission").replace("&", "§").replace("%command%", "/recipe"));

        }
    }

        // Every path returns false, so Bukkit also prints the command's usage text after each run,
        // including after the permission message.
        return false;
    }
}
