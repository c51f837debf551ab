package consoleserver;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

/** Stand-in for a player on the console server: what they are sent prints as "[NAME] text". */
class ConsolePlayer implements Player {
    private final String name;
    private final PrintStream out;
    private final PlayerInventory inventory = new ConsoleInventory(null, 41, "Inventory");
    private Location location;
    private float walkSpeed = 0.2f;
    private float flySpeed = 0.1f;
    private Scoreboard scoreboard;
    boolean op;

    ConsolePlayer(String name, PrintStream out, Location location) {
        this.name = name;
        this.out = out;
        this.location = location;
    }

    String look() {
        ItemStack item = inventory.getItemInMainHand();
        return "[" + name + "] at " + location + ", walk speed " + walkSpeed + ", fly speed " + flySpeed + ", holding "
                + item.getType() + " damage " + item.getDurability() + ", sidebar " + (scoreboard == null ? "none" : scoreboard);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    /** An op has every permission, other players none. */
    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInMainHand();
    }

    @Override
    public InventoryView openInventory(Inventory opened) {
        // Only builds a view that answers getTitle; nothing is shown to the player, unlike a real
        // server.
        return new InventoryView() {
            @Override
            public String getTitle() {
                return ((ConsoleInventory) opened).title;
            }
        };
    }

    @Override
    public Location getLocation() {
        // Gives the stored object itself, where a real server returns a new Location on each call.
        return location;
    }

    @Override
    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    @Override
    public void setWalkSpeed(float value) {
        walkSpeed = value;
    }

    @Override
    public void setFlySpeed(float value) {
        flySpeed = value;
    }

    @Override
    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }
}
