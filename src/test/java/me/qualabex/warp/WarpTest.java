/*
 * Drives the Warp plugin through onCommand as the player alice, who starts in the nether at 1, 2,
 * 3 with only warps.set, and checks the last chat line each command sends her. Before each test a
 * new plugin is enabled on a fresh JUnit temporary folder, so warps from one test never reach
 * another. warpAfterRestart instead re-enables in the same folder, so a warp can only survive
 * through what was saved there.
 */
package me.qualabex.warp;

import static org.bukkit.ChatColor.*;
import static org.junit.Assert.assertEquals;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class WarpTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    Warp warp;
    Player alice = new Player("alice", new Location(new World("nether"), 1, 2, 3), List.of("warps.set"));

    @Before
    public void enable() {
        warp = new Warp();
        warp.setDataFolder(folder.getRoot());
        warp.onEnable();
    }

    String run(String... args) {
        warp.onCommand(alice, new Command("pwarp"), "pwarp", args);
        // Only the newest message is checked; if the command sent alice nothing this throws
        // instead of failing an assertion.
        return alice.messages.get(alice.messages.size() - 1);
    }

    @Test
    public void set() {
        assertEquals(GREEN + "Set warp alice!", run("set"));
        // Without warps.set.others, naming another player is refused, while naming herself at the
        // next line still works.
        assertEquals(RED + "You don't have permission to send other players warps!", run("set", "bob"));
        assertEquals(GREEN + "Set warp alice!", run("set", "alice"));
        alice.permissions.add("warps.set.others");
        assertEquals(GREEN + "Set warp bob!", run("set", "bob"));
        // Two names are joined with ", and " and end with a full stop.
        assertEquals("Warps: alice, and bob.", run("list"));
        alice.permissions.clear();
        // Clearing every permission, warps.set included, refuses even her own warp.
        assertEquals(RED + "You don't have the necessary permissions!", run("set"));
    }

    @Test
    public void list() {
        alice.permissions.add("warps.set.others");
        run("set", "a");
        run("set", "b");
        run("set", "c");
        assertEquals("Warps: a, b, and c.", run("list"));
    }

    @Test
    public void del() {
        run("set");
        assertEquals(RED + "You don't have permission to remove other player's warps!", run("del", "bob"));
        assertEquals(GREEN + "Removed warp alice!", run("del"));
        // An empty list prints the bare prefix with no full stop.
        assertEquals("Warps: ", run("list"));
        assertEquals(RED + "Warp alice does not exist!", run("del"));
    }

    @Test
    public void warpAfterRestart() {
        run("set");
        // Moves her away so the later check of her location shows the teleport.
        alice.teleport(new Location(new World("x"), 0, 0, 0));
        // Builds a new plugin on the same folder, as a restart would.
        enable();
        // A single name gets no comma or full stop.
        assertEquals("Warps: alice", run("list"));
        assertEquals(GREEN + "Teleported to alice!", run("warp", "alice"));
        assertEquals("nether 1.0 2.0 3.0", alice.getLocation().toString());
        assertEquals(RED + "Please specify a name!", run("warp"));
        assertEquals(RED + "Warp bob does not exist!", run("warp", "bob"));
    }

    @Test
    public void usageAndConsole() {
        String usage = "Please use the arguments: set, del, warp, or list.";
        assertEquals(usage, run());
        assertEquals(usage, run("go"));
        List<String> console = new ArrayList<>();
        // A method reference serves as a plain CommandSender, which is not a Player.
        warp.onCommand(console::add, new Command("pwarp"), "pwarp", new String[] {"list"});
        assertEquals(List.of(RED + "This plugin is for players only!"), console);
    }
}
