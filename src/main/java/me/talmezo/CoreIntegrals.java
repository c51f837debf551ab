/*
 * On enable, writes the default config when none exists, builds the in-memory economy, binds each
 * command to its executor and registers two listeners; every executor and the scoreboard listener
 * receive this plug-in. The economy sits in a static field that other code reaches through
 * getEconomy. setupScoreboard builds a fresh scoreboard on each call, so every player gets their
 * own sidebar holding a single balance line.
 */
package me.talmezo;

import me.talmezo.commands.money.BalanceCommand;
import me.talmezo.commands.money.MoneyCommands;
import me.talmezo.commands.money.PayCommand;
import me.talmezo.commands.useful.FixCommand;
import me.talmezo.commands.useful.RecipeCommand;
import me.talmezo.commands.useful.TeleportNoReqCommand;
import me.talmezo.commands.useful.TeleportPlayerToYouNoReq;
import me.talmezo.listeners.PermissionsMenuClickListener;
import me.talmezo.scoreboard.ScoreboardClass;
import me.talmezo.vault.Economy;
import me.talmezo.vault.EconomyImplementer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

/**
 * The plug-in's main class: sets up its economy, commands and listeners when the server enables it.
 */
public class CoreIntegrals extends JavaPlugin {

    private static Economy economy;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Each enable replaces the static economy with an empty one, so balances from before a
        // reload are lost. It is set before any executor exists, so no command can run while
        // getEconomy still gives null.
        economy = new EconomyImplementer();

        // getCommand gives null for a name not declared in plugin.yml, so every name here must be
        // listed there, or enabling stops with a NullPointerException.
        getCommand("balance").setExecutor(new BalanceCommand(this));
        getCommand("money").setExecutor(new MoneyCommands(this));
        getCommand("pay").setExecutor(new PayCommand(this));
        getCommand("fix").setExecutor(new FixCommand(this));
        getCommand("recipe").setExecutor(new RecipeCommand(this));
        getCommand("teleport").setExecutor(new TeleportNoReqCommand(this));
        getCommand("teleporthere").setExecutor(new TeleportPlayerToYouNoReq(this));

        getServer().getPluginManager().registerEvents(new PermissionsMenuClickListener(), this);
        getServer().getPluginManager().registerEvents(new ScoreboardClass(this), this);
    }

    /**
     * Gives null until onEnable has run.
     */
    public static Economy getEconomy() {
        return economy;
    }

    /**
     * Gives the player a scoreboard whose sidebar, titled with the plug-in's name, shows their
     * balance.
     */
    public void setupScoreboard(Player player) {
        Scoreboard scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
        // A dummy objective's scores change only when code sets them, so the line keeps the
        // balance read during this call.
        Objective objective = scoreboard.registerNewObjective("coreintegrals", "dummy", "CoreIntegrals");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        // The balance is a double, so 25 shows as §aBalance: §b$25.0. The entry text itself
        // carries the balance, and score 0 only places the line.
        objective.getScore(Utils.color("&aBalance: &b$" + getEconomy().getBalance(player))).setScore(0);
        player.setScoreboard(scoreboard);
    }
}
