package org.bukkit.entity;

/** Stand-in for Bukkit's Item, a dropped item entity. */
public interface Item {
}
