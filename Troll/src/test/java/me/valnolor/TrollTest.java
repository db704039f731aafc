/*
 * Drives the Troll plugin through a Server with Alice, who holds trollz.*, and Bob, who holds
 * nothing, and loads the plugin anew before each test. type captures what a player was told after
 * typing a line. broadcast captures what Bob heard as a bystander after Alice typed one.
 */
package me.valnolor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TrollTest {

	Server server = new Server();
	Player alice = server.join("Alice", "trollz.*", "trollz.command");
	Player bob = server.join("Bob");

	@BeforeEach
	void load() throws Exception {
		server.load(new File("target/classes"));
	}

	/** What the player was told after typing the line. */
	List<String> type(Player player, String line) {
		player.messages.clear();
		server.chat(player, line);
		return List.copyOf(player.messages);
	}

	/** What Bob was told after Alice typed the line. */
	List<String> broadcast(String line) {
		bob.messages.clear();
		type(alice, line);
		// The list is returned as it is, not copied, so it must be read before Bob is told
		// anything else.
		return bob.messages;
	}

	@Test
	void fakeOpAndDeop() {
		assertEquals(List.of("§7Bob is now op"), broadcast("/fakeop Bob"));
		assertEquals(List.of("§7Bob is no longer op"), broadcast("/fakedeop Bob"));
	}

	@Test
	void fakeJoinAndQuit() {
		assertEquals(List.of("§eBob joined the game"), broadcast("/fakejoin Bob"));
		assertEquals(List.of("§eBob left the game"), broadcast("/fakequit Bob"));
	}

	@Test
	void fakeKick() {
		assertEquals(List.of("§cBob was kicked"), broadcast("/fakekick Bob"));
	}

	@Test
	void fakeBanAndUnban() {
		assertEquals(List.of("§cBob was banned"), broadcast("/fakeban Bob"));
		assertEquals(List.of("§aBob was unbanned"), broadcast("/fakeunban Bob"));
	}

	@Test
	void fakeMuteAndUnmute() {
		assertEquals(List.of("§cBob was muted"), broadcast("/fakemute Bob"));
		assertEquals(List.of("§aBob was unmuted"), broadcast("/fakeunmute Bob"));
	}

	@Test
	void trollzPages() {
		List<String> one = type(alice, "/trollz 1");
		assertEquals(List.of("§8# === Page 1 === #", "§b/fakeop <player> for fake opped"), one.subList(0, 2));
		// The page sizes are pinned, so adding or dropping a help line on either page fails this
		// test.
		assertEquals(5, one.size());
		assertEquals(6, type(alice, "/trollz 2").size());
		assertEquals(List.of("§cnot implemented yet"), type(alice, "/trollz 3"));
	}

	@Test
	void fromConsole() {
		server.dispatch(server.console, new String[] {"fakeban", "Bob"});
		server.dispatch(server.console, new String[] {"fakejoin", "Bob"});
		// Console replies go to standard output, so Bob's list holds just the two broadcasts, in
		// order.
		assertEquals(List.of("§cBob was banned", "§eBob joined the game"), bob.messages);
	}

	@Test
	void argumentErrors() {
		assertEquals(List.of("§c/fakeop <player>"), type(alice, "/fakeop"));
		assertEquals(List.of("§ctoo much arguments"), type(alice, "/fakeop Bob Carl"));
		// The two executors word this error differently, and each wording is pinned as it stands.
		assertEquals(List.of("§ctoo many arguments"), type(alice, "/fakejoin Bob Carl"));
	}

	@Test
	void withoutPermission() {
		// fakejoin answers a sender without permission and still returns false, so the usage
		// follows. fakeban stays silent, so only the usage appears.
		assertEquals(List.of("§cYou have no permission to do that", "/fakejoin <player>"), type(bob, "/fakejoin Alice"));
		assertEquals(List.of("/fakeban <player>"), type(bob, "/fakeban Alice"));
		Player carl = server.join("Carl", "troll.fakeop");
		// troll.fakeop alone opens fakeop but not fakedeop, which needs troll.fakedeop or
		// trollz.*.
		assertEquals(List.of("§7Bob is now op"), type(carl, "/fakeop Bob"));
		assertEquals(List.of("/fakedeop <player>"), type(carl, "/fakedeop Bob"));
	}
}
