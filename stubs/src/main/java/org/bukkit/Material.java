package org.bukkit;

/** Stand-in for Bukkit's Material: air and a few items. */
public enum Material {
    AIR, STONE, FEATHER, DIAMOND_SWORD, DIAMOND_PICKAXE;

    public boolean isAir() {
        return this == AIR;
    }
}
