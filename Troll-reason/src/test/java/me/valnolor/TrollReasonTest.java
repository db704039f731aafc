/*
 * Checks the Troll-reason fakeban and fakemute, which want a player and a one-word reason, against
 * a freshly loaded plugin before each test. Alice holds trollz.*, which each of these executors
 * accepts in place of its own permission.
 */
package me.valnolor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Loads target/classes, which holds what the jar holds: the Troll plugin with this module's classes in place. */
class TrollReasonTest {

	Server server = new Server();
	Player alice = server.join("Alice", "trollz.*");

	@BeforeEach
	void load() throws Exception {
		server.load(new File("target/classes"));
	}

	List<String> type(String line) {
		alice.messages.clear();
		server.chat(alice, line);
		return List.copyOf(alice.messages);
	}

	@Test
	void fakebanTakesReason() {
		assertEquals(List.of("§cBob was banned: griefing"), type("/fakeban Bob griefing"));
		assertEquals(List.of("§c/fakeban <player> <reason>"), type("/fakeban Bob"));
		// fakeop comes from Troll as it is, so a name alone is enough.
		assertEquals(List.of("§7Bob is now op"), type("/fakeop Bob"));
	}

	@Test
	void fakemuteTakesReason() {
		assertEquals(List.of("§cBob was muted: spam"), type("/fakemute Bob spam"));
		assertEquals(List.of("§c/fakemute <player> <reason>"), type("/fakemute Bob"));
	}

	@Test
	void fakemuteFromConsole() {
		server.dispatch(server.console, new String[] {"fakemute", "Bob", "spam"});
		server.dispatch(server.console, new String[] {"fakeunmute", "Bob"});
		// The console's own replies go to standard output, so Alice's list holds just the two
		// broadcasts.
		assertEquals(List.of("§cBob was muted: spam", "§aBob was unmuted"), alice.messages);
	}

	@Test
	void colourCodesTurnInNameOnly() {
		// &a in the name becomes §a, but &c in the reason is put in after the swap and stays as
		// typed.
		assertEquals(List.of("§c§aBob was banned: &cgriefing"), type("/fakeban &aBob &cgriefing"));
	}
}
