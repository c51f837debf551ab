/*
 * Drives /fix, /teleport, /teleporthere, /recipe and the permissions menu through the console
 * server, with Alice as op and Bob not. Players join at x = 10 times their join order, so Alice
 * stands at 0,64,0 and Bob at 10,64,0. A line "click NAME TITLE|ITEM" fires an InventoryClickEvent
 * on a 9-slot window with that title. The clicked item is a stone named ITEM, with & turned into
 * §, or no item when ITEM is empty.
 */
package me.talmezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UsefulCommandsTest extends PluginTest {

    @BeforeEach
    void players() {
        run("join Alice", "join Bob", "op Alice");
    }

    @Test
    void fixRepairsTheItemInHandFor5000() {
        CoreIntegrals.getEconomy().depositPlayer("Alice", 6000);
        // With nothing in hand, /fix prints nothing.
        assertEquals("", run("Alice /fix"));
        // The price is 5000 and the item is named after its material, DIAMOND_PICKAXE becoming
        // Diamond Pickaxe.
        assertEquals("[Alice] §aYour §bDiamond Pickaxe §ahas been fixed for §b$5000§a.\n", run("give Alice DIAMOND_PICKAXE 120", "Alice /fix"));
        assertTrue(run("look Alice").contains("holding DIAMOND_PICKAXE damage 0"));
        // 6000 - 5000 leaves 1000.
        assertEquals(1000, CoreIntegrals.getEconomy().getBalance("Alice"));
        // A custom display name replaces the material name: &6Edge becomes §6Edge right after §b.
        // The added 5000 brings Alice back to 6000 so she can pay.
        assertTrue(run("give Alice DIAMOND_SWORD 9 &6Edge", "Alice /money add Alice 5000", "Alice /fix").contains("Your §b§6Edge §ahas"));
    }

    @Test
    void teleportTakesTheSenderToThePlayer() {
        Location place = server.getPlayer("Bob").getLocation();
        assertEquals("[Alice] §aYou and §bBob §anow stand in one place.\n", run("Alice /teleport Bob"));
        // assertSame: Alice now holds the very Location object Bob had.
        assertSame(place, server.getPlayer("Alice").getLocation());
    }

    @Test
    void teleportHerePullsThePlayerToTheSender() {
        Location place = server.getPlayer("Alice").getLocation();
        assertEquals("[Alice] §aYou and §bBob §anow stand in one place.\n", run("Alice /teleporthere Bob"));
        assertSame(place, server.getPlayer("Bob").getLocation());
    }

    @Test
    void recipeWithPermissionDoesNothingMore() {
        // Even with permission, /recipe only prints its usage.
        assertEquals("[Alice] /recipe <item>\n", run("Alice /recipe stone"));
    }

    @Test
    void refusedCommandsChangeNothing() {
        // Alice has 0 here, so the repair is refused and the damage stays 120.
        assertEquals("[Alice] §cYou do not have enough money.\n", run("give Alice DIAMOND_PICKAXE 120", "Alice /fix"));
        assertTrue(run("look Alice").contains("damage 120"));
        assertEquals("[Bob] §cYou do not have permission to use /fix.\n", run("Bob /fix"));
        assertEquals("[Alice] §cThat player is not online.\n[Alice] /teleport <player>\n", run("Alice /teleport Zed"));
        // With no name given, /teleporthere also answers that the player is not online.
        assertEquals("[Alice] §cThat player is not online.\n[Alice] /teleporthere <player>\n", run("Alice /teleporthere"));
        assertEquals("[Bob] §cYou do not have permission to use /teleport.\n", run("Bob /teleport Alice"));
        assertEquals("[Bob] §cYou do not have permission to use /teleporthere.\n", run("Bob /teleporthere Alice"));
        // This refusal, unlike the others, is followed by the usage line.
        assertEquals("[Bob] §cYou do not have permission to use /recipe.\n[Bob] /recipe <item>\n", run("Bob /recipe stone"));
        // After all the refusals, both players still stand where they joined.
        assertTrue(run("look Alice", "look Bob").matches("\\[Alice] at 0.0,64.0,0.0.*\n\\[Bob] at 10.0,64.0,0.0.*\n"));
    }

    @Test
    void permissionsMenuSetsSpeedsAndLetsPlayersFly() {
        // The menu title and the item's name, after its colour code, pick the action. Walkspeed 3
        // is expected to become walk speed 0.6, with a message to the console and one to the
        // player. The click itself is cancelled.
        assertEquals("[console] §6Set: §bAlice §6Walkspeed to 3.\n[Alice] §6Your walkspeed has been set to §a3\n[console] the click is cancelled\n",
                run("click Alice Modifying Permissions.|&bWalkspeed 3"));
        // Title and item name match whatever their case. Fly speed 4 is expected to become 0.4.
        run("click Alice modifying permissions.|&bFLYSPEED 4");
        assertTrue(run("look Alice").contains("walk speed 0.6, fly speed 0.4"));
        String fly = run("click Alice Modifying Permissions.|&bcanFly");
        // canFly has the console issue a luckperms command and then broadcasts to everyone, so Bob
        // sees it as well.
        assertTrue(fly.startsWith("CONSOLE issued server command: /luckperms user Alice ") && fly.contains("[Bob] §bAlice can now Fly!"));
    }

    @Test
    void permissionsMenuLeavesEmptySlotsAndOtherWindowsAlone() {
        // A click on an empty slot of the menu is still cancelled.
        assertEquals("[console] the click is cancelled\n", run("click Alice Modifying Permissions.|"));
        // Another window's title is left alone: no output, no cancel, and the walk speed stays at
        // the default 0.2.
        assertEquals("", run("click Alice Chest|&bWalkspeed 5"));
        assertTrue(run("look Alice").contains("walk speed 0.2"));
    }
}
