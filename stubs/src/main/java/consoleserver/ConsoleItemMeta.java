package consoleserver;

import org.bukkit.inventory.meta.ItemMeta;

/** Stand-in for a server's item meta: the display name. */
public class ConsoleItemMeta implements ItemMeta {
    private String displayName;

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public boolean hasDisplayName() {
        return displayName != null;
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }
}
