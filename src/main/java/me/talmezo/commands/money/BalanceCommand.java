/*
 * Answers the balance command by reading a balance from the shared economy that
 * CoreIntegrals.getEconomy() returns, and sends it, colour-coded through Utils.color, to the
 * player who ran it. With no argument it reports the sender's own balance. With a name it reports
 * that account, but only when Bukkit finds an online player for the name.
 */
package me.talmezo.commands.money;

import me.talmezo.CoreIntegrals;
import me.talmezo.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class BalanceCommand implements CommandExecutor {
    CoreIntegrals main;

    public BalanceCommand(CoreIntegrals main){
        this.main = main;
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (command.getName().equalsIgnoreCase("balance")) {
            Player player = (Player) sender;
            if (args.length < 1) {
                String targetName = player.getName();
                player.sendMessage(Utils.color("&aYour balance is currently: &b$" + CoreIntegrals.getEconomy().getBalance(targetName)));
            } else if (Bukkit.getServer().getPlayer(args[0]) != null) {
                String targetName = args[0];
                player.sendMessage(Utils.color("&b" + targetName + "'s &abalance is currently: &b$" + CoreIntegrals.getEconomy().getBalance(targetName)));
            }
        }
        // Returning true keeps the server from printing the command's usage text after the run.
        return true;
    }
}
