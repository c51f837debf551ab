package org.bukkit.scoreboard;

/** Stand-in for Bukkit's Objective. */
public interface Objective {
    void setDisplaySlot(DisplaySlot slot);

    Score getScore(String entry);
}
