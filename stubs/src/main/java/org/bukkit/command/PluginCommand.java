package org.bukkit.command;

/** Stand-in for Bukkit's PluginCommand: a command plugin.yml declares, with its executor. */
public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name, String usage) {
        super(name, usage);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        // Null until set; Bukkit starts with the owning plugin.
        return executor;
    }
}
