package org.bukkit.scoreboard;

/** Stand-in for Bukkit's Scoreboard. */
public interface Scoreboard {
    @Deprecated
    Objective registerNewObjective(String name, String criteria, String displayName);
}
