package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

/** Stand-in for Bukkit's Player. */
public interface Player extends HumanEntity, OfflinePlayer, CommandSender {
    Location getLocation();

    boolean teleport(Location location);

    void setWalkSpeed(float value);

    void setFlySpeed(float value);

    void setScoreboard(Scoreboard scoreboard);
}
