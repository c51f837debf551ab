/*
 * Drives /balance, /money and /pay as players typing at the console server. Before each test Alice
 * and Bob join and only Alice becomes op; the console server grants ops every permission and
 * others none. Alice then receives 70, so Bob starts at 0. Each expected string is the exact chat
 * output, one "[NAME] text" line per message.
 */
package me.talmezo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import me.talmezo.vault.Economy;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MoneyCommandsTest extends PluginTest {
    Economy economy;

    @BeforeEach
    void players() {
        run("join Alice", "join Bob", "op Alice");
        economy = CoreIntegrals.getEconomy();
        economy.depositPlayer("Alice", 70);
    }

    @Test
    void balanceShowsOwnOrNamedBalance() {
        // Bob is not an op yet may still read another player's balance. The amount prints as a
        // double, 70.0.
        assertEquals("[Alice] §aYour balance is currently: §b$70.0\n[Bob] §bAlice's §abalance is currently: §b$70.0\n",
                run("Alice /balance", "Bob /balance Alice"));
    }

    @Test
    void moneyActsOnTheNamedPlayer() {
        // Bob goes 0 + 100 - 30 = 70.
        run("Alice /money add Bob 100", "Alice /money take Bob 30");
        assertEquals(70, economy.getBalance("Bob"));
        run("Alice /money set Bob 500");
        assertEquals(500, economy.getBalance("Bob"));
        // reset is given an amount, yet Bob is expected at 0 afterwards.
        run("Alice /money reset Bob 0");
        assertEquals(0, economy.getBalance("Bob"));
        // Alice keeps her 70, so each subcommand touched only the named player.
        assertEquals(70, economy.getBalance("Alice"));
    }

    @Test
    void payMovesMoneyToTheReceiver() {
        // A successful payment prints nothing; Alice drops from 70 to 20 and Bob rises from 0 to
        // 50.
        assertEquals("", run("Alice /pay Bob 50"));
        assertEquals(20, economy.getBalance("Alice"));
        assertEquals(50, economy.getBalance("Bob"));
    }

    @Test
    void refusedMoneyCommandsMoveNothing() {
        // 80 is more than Alice's 70. The trailing usage line shows that the executor returned
        // false, which makes the console server send the usage.
        assertEquals("[Alice] §cYou do not have enough money.\n[Alice] /pay <player> <amount>\n", run("Alice /pay Bob 80"));
        assertEquals("[Alice] /pay <player> <amount>\n", run("Alice /pay Bob abc"));
        assertEquals("[Alice] /pay <player> <amount>\n[Alice] /money <set|reset|add|take> <player> <amount>\n", run("Alice /pay", "Alice /money add Bob"));
        assertEquals("[Bob] §cYou do not have permission to use /pay.\n", run("Bob /pay Alice 5"));
        // Without permission, /money prints nothing at all, unlike /pay's refusal message.
        assertEquals("", run("Bob /money add Bob 100"));
        assertEquals("[Alice] §cPlease choose a command!\n", run("Alice /money"));
        // After every refusal the balances are still 70 and 0.
        assertEquals(70, economy.getBalance("Alice"));
        assertEquals(0, economy.getBalance("Bob"));
    }
}
