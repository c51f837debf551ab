package consoleserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Bukkit server, played from the console: it loads the plug-in as a server does and
 * carries out one player action a line (join, op, give, click, look, or NAME /command). It is also
 * the console sender, the plug-in manager and the scoreboard manager.
 */
public class ConsoleServer implements Server, PluginManager, ScoreboardManager, ConsoleCommandSender {
    private final PrintStream out;
    private final Map<String, ConsolePlayer> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

    public ConsoleServer(PrintStream out) {
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer(System.out);
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, ConsoleServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                server.run(line);
            } catch (RuntimeException exception) {
                server.sendMessage("cannot do: " + line);
            }
        }
    }

    /** Reads plugin.yml through the loader, creates its main class with its commands and config.yml, and enables it. */
    @SuppressWarnings("unchecked")
    public void load(ClassLoader loader) throws Exception {
        Bukkit.setServer(this);
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, values) -> commands.put(name, new PluginCommand(name, values.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, commands, new FileConfiguration(loader.getResourceAsStream("config.yml")));
        // onLoad is never called, unlike a real server, which calls it before onEnable.
        plugin.onEnable();
    }

    public void run(String line) {
        String[] words = line.trim().split(" ", 3);
        if (words.length > 1 && words[1].startsWith("/")) {
            command(player(words[0]), line.substring(line.indexOf('/') + 1).split(" "));
            return;
        }
        switch (words[0]) {
            case "join" -> {
                ConsolePlayer player = new ConsolePlayer(words[1], out, new Location(10 * players.size(), 64, 0));
                players.put(words[1].toLowerCase(), player);
                fire(new PlayerJoinEvent(player));
            }
            case "op" -> player(words[1]).op = true;
            case "give" -> {
                String[] item = words[2].split(" ", 3);
                ItemStack stack = new ItemStack(Material.valueOf(item[0].toUpperCase()));
                stack.setDurability(Short.parseShort(item[1]));
                player(words[1]).getInventory().setItemInMainHand(item.length > 2 ? named(stack, item[2]) : stack);
            }
            case "click" -> {
                ConsolePlayer player = player(words[1]);
                String[] click = words[2].split("\\|", 2);
                InventoryClickEvent event = new InventoryClickEvent(player.openInventory(createInventory(null, 9, click[0])), player,
                        click[1].isEmpty() ? null : named(new ItemStack(Material.STONE), click[1]));
                fire(event);
                if (event.isCancelled()) {
                    sendMessage("the click is cancelled");
                }
            }
            case "look" -> out.println(player(words[1]).look());
            default -> sendMessage("unknown action: " + line);
        }
    }

    private ConsolePlayer player(String name) {
        return players.get(name.toLowerCase());
    }

    private static ItemStack named(ItemStack item, String displayName) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(displayName.replace('&', '§'));
        item.setItemMeta(meta);
        return item;
    }

    /** Hands a typed command to its executor: a false answer sends the usage, an exception the server's error line. */
    private void command(ConsolePlayer player, String[] typed) {
        // Only a command's own name matches. Aliases and permission fields in plugin.yml are not
        // read, unlike a real server, which checks the declared permission before running the
        // executor.
        PluginCommand command = commands.get(typed[0].toLowerCase());
        if (command == null) {
            player.sendMessage("Unknown command.");
            return;
        }
        try {
            if (!command.getExecutor().onCommand(player, command, typed[0], Arrays.copyOfRange(typed, 1, typed.length))) {
                player.sendMessage(command.getUsage().replace("<command>", typed[0]));
            }
        } catch (RuntimeException exception) {
            player.sendMessage("An internal error occurred while attempting to perform this command");
        }
    }

    private void fire(Object event) {
        for (Map.Entry<Listener, Method> handler : handlers) {
            // Handlers run in registration order whatever their priority, and cancelled events
            // still reach ignoreCancelled handlers, unlike Bukkit.
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (ReflectiveOperationException exception) {
                    sendMessage("Could not pass " + event.getClass().getSimpleName() + ": " + exception.getCause());
                }
            }
        }
    }

    /** Keeps each @EventHandler method that takes one event; a server refuses one without a parameter. */
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(Map.entry(listener, method));
            }
        }
    }

    @Override
    public Player getPlayer(String name) {
        // Needs the full name, ignoring case, and gives null otherwise, where Bukkit also accepts
        // a name prefix.
        return player(name);
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return this;
    }

    /** No other plug-in runs here, so a command line given to the server is logged and found unknown. */
    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        out.println(sender.getName() + " issued server command: /" + commandLine);
        return false;
    }

    @Override
    public int broadcastMessage(String message) {
        players.values().forEach(player -> player.sendMessage(message));
        sendMessage(message);
        return players.size();
    }

    @Override
    public ScoreboardManager getScoreboardManager() {
        return this;
    }

    @Override
    public Scoreboard getNewScoreboard() {
        return new ConsoleScoreboard();
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // Any size is accepted, where Bukkit requires a multiple of 9 from 9 to 54.
        return new ConsoleInventory(owner, size, title);
    }

    @Override
    public void sendMessage(String message) {
        out.println("[console] " + message);
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }
}
