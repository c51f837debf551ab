package me.talmezo.commands.money;

import me.talmezo.CoreIntegrals;
import me.talmezo.Utils;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * Handles the set, reset, add and take subcommands, gated by the wildcard money permission.
 */
public class MoneyCommands implements CommandExecutor {

    CoreIntegrals main;

    public MoneyCommands(CoreIntegrals main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        Player player = (Player)sender;
        if (command.getName().equalsIgnoreCase("money") && player.hasPermission("coreintegrals.commands.money.*")) {
            // Reads indices 1 and 2 before the length check below, so fewer than three arguments
            // throws ArrayIndexOutOfBoundsException.
            String receivername = args[1];
            double amount = getAmount(args[2]);
            OfflinePlayer target = (OfflinePlayer) sender;

            CoreIntegrals.getEconomy().getBalance(receivername);
            double setBalance = CoreIntegrals.getEconomy().getBalance(player) - amount;

            if (args.length < 1) {
                sender.sendMessage(Utils.color("&cPlease choose a command!"));
            }
            else {
                // Every subcommand acts on the sender's own account; receivername and amount only
                // matter as inputs.
                if (args[0].equalsIgnoreCase("set")) {
                    // Set is done as withdraw-all then deposit, so two economy calls run rather
                    // than one.
                    CoreIntegrals.getEconomy().withdrawPlayer(player, CoreIntegrals.getEconomy().getBalance(player));
                    CoreIntegrals.getEconomy().depositPlayer(player, amount);
                } else if (args[0].equalsIgnoreCase("reset")) {
                    CoreIntegrals.getEconomy().withdrawPlayer(player, CoreIntegrals.getEconomy().getBalance(player));
                } else if (args[0].equalsIgnoreCase("add")) {
                    CoreIntegrals.getEconomy().depositPlayer(player, amount);
                } else if (args[0].equalsIgnoreCase("take")) {
                    CoreIntegrals.getEconomy().withdrawPlayer(player, amount);
                }
            }


        }
        return false;
    }

    /**
     * Parses a whole number; any non-integer text, including "2.5", falls back to 1.
     */
    public int getAmount(String amount) {
        try {
            return Integer.parseInt(amount);
        } catch (NumberFormatException exception) {
            return 1;
        }
    }
}
