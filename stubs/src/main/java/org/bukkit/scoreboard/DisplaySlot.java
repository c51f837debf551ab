package org.bukkit.scoreboard;

/** Stand-in for Bukkit's DisplaySlot. */
public enum DisplaySlot {
    BELOW_NAME, PLAYER_LIST, SIDEBAR
}
