/*
 * Passes each player who joins to the CoreIntegrals instance's setupScoreboard, so that instance
 * must be given at construction.
 */
package me.talmezo.scoreboard;

import me.talmezo.CoreIntegrals;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class ScoreboardClass implements Listener {

    CoreIntegrals main;

    public ScoreboardClass(CoreIntegrals main){
        this.main = main;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event){
        main.setupScoreboard(event.getPlayer());
    }

}
