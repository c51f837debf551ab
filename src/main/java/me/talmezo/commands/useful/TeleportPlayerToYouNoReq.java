/*
 * Pulls the named online player to the sender's current location, with no request step, under the
 * coreintegrals.commands.useful.teleporthere permission. The target is looked up from the first
 * argument before any checks. A missing argument or an unmatched name sends the invaliduser
 * message. All messages come from the plugin config with & turned into §.
 */
package me.talmezo.commands.useful;

import me.talmezo.CoreIntegrals;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class TeleportPlayerToYouNoReq implements CommandExecutor {


    CoreIntegrals main;

    public TeleportPlayerToYouNoReq(CoreIntegrals main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        Player player = (Player) sender;
        Player target = args.length < 1 ? null : Bukkit.getServer().getPlayer(args[0]);

        if (command.getName().equalsIgnoreCase("teleporthere")) {
            if (player.hasPermission("coreintegrals.commands.useful.teleporthere")) {
                if (args.length < 1 || target == null) {
                    player.sendMessage(main.getConfig().getString("messages.invaliduser").replace("&", "§"));
                    // Returning false here also makes Bukkit print the usage text after the
                    // invaliduser message.
                    return false;
                }
                // The sender's location is read when the command runs, so the target lands where
                // the sender stands at that moment. The confirmation reuses the teleportedtoplayer
                // message with the target's name.
                Location senderLocation = player.getLocation();
                target.teleport(senderLocation);
                player.sendMessage(main.getConfig().getString("messages.teleportedtoplayer").replace("&", "§").replace("%player%", target.getName() + " "));
            } else {
                player.sendMessage(main.getConfig().getString("messages.nopermission").replace("&", "§").replace("%command%", "/teleporthere"));
            }
        }
        return true;
    }
}
