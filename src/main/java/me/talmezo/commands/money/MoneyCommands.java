/*
 * Handles the money admin command, which sets, resets, adds to or takes from a named account in
 * the shared economy. The first argument picks the action, the second names the account and the
 * third is parsed by getAmount. A sender without coreintegrals.commands.money.* gets no message
 * and true is returned.
 */
package me.talmezo.commands.money;

import me.talmezo.CoreIntegrals;
import me.talmezo.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class MoneyCommands implements CommandExecutor {

    CoreIntegrals main;

    public MoneyCommands(CoreIntegrals main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        Player player = (Player)sender;
        if (command.getName().equalsIgnoreCase("money") && player.hasPermission("coreintegrals.commands.money.*")) {
            if (args.length < 1) {
                sender.sendMessage(Utils.color("&cPlease choose a command!"));
            }
            else if (args.length < 3) {
                return false;
            }
            else {
                String receivername = args[1];
                double amount = getAmount(args[2]);

                if (args[0].equalsIgnoreCase("set")) {
                    // Set works as withdraw-everything then deposit. For example, balance 250 and
                    // set 100 withdraws 250 to reach zero, then deposits 100.
                    CoreIntegrals.getEconomy().withdrawPlayer(receivername, CoreIntegrals.getEconomy().getBalance(receivername));
                    CoreIntegrals.getEconomy().depositPlayer(receivername, amount);
                } else if (args[0].equalsIgnoreCase("reset")) {
                    CoreIntegrals.getEconomy().withdrawPlayer(receivername, CoreIntegrals.getEconomy().getBalance(receivername));
                } else if (args[0].equalsIgnoreCase("add")) {
                    CoreIntegrals.getEconomy().depositPlayer(receivername, amount);
                } else if (args[0].equalsIgnoreCase("take")) {
                    CoreIntegrals.getEconomy().withdrawPlayer(receivername, amount);
                }
            }


        }
        return true;
    }

    /**
     * Non-numeric text gives 1, so "add Steve abc" deposits 1. Decimals such as 2.5 also fail
     * Integer.parseInt and give 1.
     */
    public int getAmount(String amount) {
        try {
            return Integer.parseInt(amount);
        } catch (NumberFormatException exception) {
            return 1;
        }
    }
}
