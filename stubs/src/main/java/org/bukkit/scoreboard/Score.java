package org.bukkit.scoreboard;

/** Stand-in for Bukkit's Score. */
public interface Score {
    void setScore(int score);
}
