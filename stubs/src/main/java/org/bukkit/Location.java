package org.bukkit;

/** Stand-in for Bukkit's Location: a place in the one world of the console server. */
public class Location {
    private final double x;
    private final double y;
    private final double z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        // Gives "x,y,z"; Bukkit prints Location{world=...,x=...}.
        return x + "," + y + "," + z;
    }
}
