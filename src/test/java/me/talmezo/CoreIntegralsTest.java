/*
 * Checks the plug-in inside the console server that PluginTest loads fresh for every test.
 * onEnable runs again each time, so the static economy starts empty in every test. Covers the
 * balance sidebar shown on join, the storage gui builder and the economy's rules on case, negative
 * amounts and worlds.
 */
package me.talmezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import me.talmezo.gui.builder.gui.StorageBuilder;
import me.talmezo.gui.guis.StorageGui;
import me.talmezo.vault.Economy;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import org.junit.jupiter.api.Test;

class CoreIntegralsTest extends PluginTest {

    @Test
    void joiningPlayerSeesTheirBalanceInTheSidebar() {
        CoreIntegrals.getEconomy().depositPlayer("Alice", 25);
        // Money deposited before the join shows up in the sidebar. The console scoreboard prints
        // the title followed by the line-to-score map, and the double balance appears as 25.0.
        assertTrue(run("join Alice", "look Alice").contains("sidebar CoreIntegrals {§aBalance: §b$25.0=0}"));
    }

    @Test
    void storageBuilderMakesTheWindowAndAppliesTheConsumerOnce() {
        run("join Alice");
        List<StorageGui> applied = new ArrayList<>();
        // Three rows are expected to give 27 slots, and the gold title is expected to reach the
        // window as §6Chest.
        StorageGui gui = new StorageBuilder().rows(3).title(Component.text("Chest", NamedTextColor.GOLD)).apply(applied::add).create();
        assertEquals(27, gui.getInventory().getSize());
        assertEquals("§6Chest", server.getPlayer("Alice").openInventory(gui.getInventory()).getTitle());
        // The consumer must have run exactly once, with the gui that create returned.
        assertEquals(List.of(gui), applied);
    }

    @Test
    void economyRules() {
        run("join Alice");
        Economy economy = CoreIntegrals.getEconomy();
        economy.depositPlayer("Alice", 40);
        // The lookups ignore case, so "alice" holds Alice's 40 and cannot withdraw 50.
        assertFalse(economy.withdrawPlayer("alice", 50).transactionSuccess());
        assertFalse(economy.withdrawPlayer("ALICE", -5).transactionSuccess());
        // Checked through the OfflinePlayer overload, the balance is still 40 after both refused
        // withdrawals.
        assertEquals(40, economy.getBalance(server.getPlayer("Alice")));
        assertFalse(economy.depositPlayer("Alice", -5).transactionSuccess());
        assertTrue(economy.has("alice", 40));
        // The world name is ignored, so the nether shows the same 40.
        assertEquals(40, economy.getBalance("Alice", "world_nether"));
    }
}
