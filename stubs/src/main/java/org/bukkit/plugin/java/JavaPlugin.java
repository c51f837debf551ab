package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's JavaPlugin: the server hands it its commands and config before onEnable. */
public abstract class JavaPlugin implements Plugin {
    private Server server;
    private Map<String, PluginCommand> commands;
    private FileConfiguration config;

    public final void init(Server server, Map<String, PluginCommand> commands, FileConfiguration config) {
        this.server = server;
        this.commands = commands;
        this.config = config;
    }

    public void onEnable() {
    }

    public FileConfiguration getConfig() {
        return config;
    }

    /** The stand-in keeps the jar's config.yml in memory and has no data folder to save it to. */
    public void saveDefaultConfig() {
    }

    /**
     * Exact-name lookup; Bukkit lowercases the name and also tries plugin:name.
     */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public Server getServer() {
        return server;
    }
}
