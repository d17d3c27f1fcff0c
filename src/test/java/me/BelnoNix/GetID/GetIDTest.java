/*
 * Runs the GetID plugin through the stub Server.main, feeding scripted lines on standard input and
 * comparing what the player, console and logger print. run swaps System.in and System.out around
 * one session, restores stdout and strips the player's prefix. The words after "Steve" name the
 * held item, the targeted block and the granted permissions.
 */
package me.BelnoNix.GetID;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.Test;

public class GetIDTest {

	static final Logger LOG = Logger.getLogger("Minecraft");
	/**
	 * TARGET toggles target mode, then right-clicks once; ON is the reply when the mode turns on
	 * with wand id 369.
	 */
	static final String TARGET = "/getid target\nright-click\n", ON = "Target mode toggled! It's now on!\nUse ID 369 as a wand!\n";

	static String run(String lines, String args) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(("Steve " + args).split(" "));
		System.setOut(stdout);
		// Only the player's prefix is stripped, so console lines keep "console: ", as the mistakes
		// test expects.
		return out.toString().replace("Steve: [GetID] ", "");
	}

	@Test
	public void enable() throws Exception {
		File config = new File("plugins/GetID/config.yml");
		config.delete();
		// Copies each message sent to the Minecraft logger into the captured output; append
		// returns the stream, so the filter returns true.
		LOG.setFilter(record -> System.out.append(record.getMessage() + "\n") != null);
		String log = run(TARGET, "STICK DIRT getid.use getid.use.target");
		LOG.setFilter(null);
		assertEquals("[GetID] Version 1.0 has been enabled!\n[GetID] Created by PlugSmith!\n" + ON + "[GetID] has been disabled!\n", log);
		// With no config file at the start, the plugin saves the wand id 369.
		assertEquals("wandID: 369\n", new String(Files.readAllBytes(config.toPath())));
		Files.write(config.toPath(), "wandID: 280\n".getBytes());
		// Rewriting the file to 280 shows that the next session reads it; AIR as the target gives
		// the not-found reply.
		assertEquals(ON.replace("369", "280") + "Can't find any target! Maybe it's too far away?\n", run(TARGET, "STICK AIR getid.use getid.use.target"));
		config.delete();
	}

	@Test
	public void help() throws Exception {
		// Both commands print the help header, so splitting on it gives three pieces.
		assertEquals(3, run("/getid help\n/getitemid ?\n", "STICK AIR getid.use getid.use.help").split("GetID Help").length);
	}

	@Test
	public void inhand() throws Exception {
		assertEquals("The ID of the diamond_sword in your hand is 276\n", run("/getid inhand\n", "DIAMOND_SWORD AIR getid.use getid.use.inhand"));
	}

	@Test
	public void target() throws Exception {
		assertEquals(ON + "The ID of the stone is 1\nTarget mode toggled! It's now off!\n", run(TARGET + TARGET, "BLAZE_ROD STONE getid.use getid.use.target"));
	}

	@Test
	public void mistakes() throws Exception {
		String denied = "You don't have access to this command!\n";
		// Tries an empty and an unknown subcommand, a console line without a slash, then three
		// subcommands that are refused because only getid.use is granted.
		assertEquals("Try with: /getid help\nTry with: /getid help\nconsole: [GetID] You have to be a player to use that command!\n" + denied + denied + denied,
				run("/getid\n/getid x\ngetid help\n/getid help\n/getid inhand\n/getid target\n", "STICK AIR getid.use"));
		assertEquals(denied, run("/getid help\n", "STICK AIR getid.use.help"));
	}
}
