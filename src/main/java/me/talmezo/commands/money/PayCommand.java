/*
 * Moves money from the sending player to a named account through the shared economy when the
 * sender holds coreintegrals.commands.money.pay. On failure it either returns false for the usage
 * line or sends a message read from the plugin config, with & colour codes turned into §. A sender
 * without the permission gets the nopermission message with %command% filled as /pay.
 */
package me.talmezo.commands.money;

import me.talmezo.CoreIntegrals;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class PayCommand implements CommandExecutor {

    CoreIntegrals main;

    public PayCommand(CoreIntegrals main) {
        this.main = main;
    }
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        // Fewer than two arguments get the usage line.
        if (args.length < 2) {
            return false;
        }
        String receiver = args[0];
        Player giver = (Player) sender;

        if(command.getName().equalsIgnoreCase("pay")) {
            if (giver.hasPermission("coreintegrals.commands.money.pay")) {
                double givercurrentbalance = CoreIntegrals.getEconomy().getBalance(giver);
                double payamount = getAmount(args[1]);
                // getAmount yields 0 for non-numeric text, so zero, negative and unparsable
                // amounts all end here with the usage line.
                if (payamount <= 0) {
                    return false;
                }
                if (givercurrentbalance < payamount) {
                    giver.sendMessage(main.getConfig().getString("messages.notenoughmoney").replace("&", "§"));
                    return false;
                }
                // The receiver is credited by the typed name before the giver is debited. The
                // balance check above is what stops the giver paying more than they hold; for
                // example, a balance of 40 with pay 50 stops there.
                CoreIntegrals.getEconomy().depositPlayer(receiver, payamount);
                CoreIntegrals.getEconomy().withdrawPlayer(giver, payamount);
            } else {
                giver.sendMessage(main.getConfig().getString("messages.nopermission").replace("%command%", "/pay").replace("&", "§"));
            }
        }
        return true;
    }
    public int getAmount(String amount) {
        try {
            return Integer.parseInt(amount);
        } catch (NumberFormatException exception) {
            return 0;
        }
    }
}
