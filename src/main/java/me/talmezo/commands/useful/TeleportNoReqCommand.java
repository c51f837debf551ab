/*
 * Teleports the sending player to another online player named in the first argument, with no
 * request or acceptance step. The target is looked up once, before the command name and the
 * coreintegrals.commands.useful.teleport permission are checked. A missing argument or an
 * unmatched name sends the invaliduser message. All messages come from the plugin config with &
 * turned into §.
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

public class TeleportNoReqCommand implements CommandExecutor {


    CoreIntegrals main;

    public TeleportNoReqCommand(CoreIntegrals main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        Player player = (Player) sender;
        // The length check avoids reading args[0] when no argument was given, which leaves target
        // null in that case.
        Player target = args.length < 1 ? null : Bukkit.getServer().getPlayer(args[0]);

        if (command.getName().equalsIgnoreCase("teleport")) {
            if (player.hasPermission("coreintegrals.commands.useful.teleport")) {
                if (args.length < 1 || target == null) {
                    player.sendMessage(main.getConfig().getString("messages.invaliduser").replace("&", "§"));
                    return false;
                }
                Location targetLocation = target.getLocation();
                player.teleport(targetLocation);
                // The %player% placeholder is filled with the target's name followed by a space.
                player.sendMessage(main.getConfig().getString("messages.teleportedtoplayer").replace("&", "§").replace("%player%", target.getName() + " "));
            } else {
                player.sendMessage(main.getConfig().getString("messages.nopermission").replace("&", "§").replace("%command%", "/teleport"));
            }
        }
        return true;
    }
}
