package org.bukkit.scoreboard;

/** Stand-in for Bukkit's ScoreboardManager. */
public interface ScoreboardManager {
    Scoreboard getNewScoreboard();
}
