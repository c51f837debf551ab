/*
 * Declares a Bukkit event listener with one handler method whose body is empty.
 */
package me.talmezo.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ChatListener implements Listener {

    @EventHandler
    public void onChatClick(){

    }

}
