/*
 * Tests NoSwear end to end: each test writes config.yml, loads target/classes as the plugin into a
 * fresh Server, then types lines as players and compares what that player was told. Alice holds
 * noswear.reload and Bob holds nothing. Deleting the file before each test keeps one test's config
 * out of the next.
 */
package me.valnolor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

class NoSwearTest {

	static final File CONFIG = new File("plugins/NoSwear/config.yml");
	static final String WAIT = "§cPlease wait 5 seconds before chatting again";

	Server server = new Server();
	Player alice = server.join("Alice", "noswear.reload");
	Player bob = server.join("Bob");

	@BeforeEach
	void deleteConfig() {
		CONFIG.delete();
	}

	/** Enables the plugin as the server does, over a config.yml on disk holding the given text. */
	void load(String config) throws Exception {
		CONFIG.getParentFile().mkdirs();
		Files.writeString(CONFIG.toPath(), config);
		server.load(new File("target/classes"));
	}

	List<String> type(Player player, String line) {
		player.messages.clear();
		server.chat(player, line);
		return List.copyOf(player.messages);
	}

	@Test
	void swearWordsAreHeldBack() throws Exception {
		load("");
		// An allowed line also reaches its own sender, through the broadcast.
		assertEquals(List.of("<Alice> hi all"), type(alice, "hi all"));
		assertEquals(List.of("§cPlease do not swear!"), type(bob, "what a DAMN day"));
	}

	@Test
	void chatCooldown() throws Exception {
		load("");
		type(alice, "hi");
		// The second line falls inside the default interval, which this test expects to round up
		// to 5 seconds.
		assertEquals(List.of(WAIT), type(alice, "hi again"));
		// Commands are checked by default, so the reload is held back and never runs.
		assertEquals(List.of(WAIT), type(alice, "/noswear reload"));
	}

	@Test
	void noCooldownAtIntervalZero() throws Exception {
		load("ChatCooldown:\n  Interval: 0\n");
		type(alice, "hi");
		assertEquals(List.of("<Alice> hi"), type(alice, "hi"));
	}

	@Test
	void commandsPassWhenNotChecked() throws Exception {
		load("ChatCooldown:\n  Check-commands: false\n");
		type(alice, "hi");
		// With commands unchecked, /noswear without an argument reaches cmd, which returns false,
		// so Alice sees only the usage.
		assertEquals(List.of("/noswear reload"), type(alice, "/noswear"));
	}

	@Test
	void reloadTakesNewWords() throws Exception {
		load("");
		// The file is rewritten after enabling, so only the reload can bring pineapple in.
		Files.writeString(CONFIG.toPath(), "Words:\n- pineapple\n");
		assertEquals(List.of("§aNoSwear config reloaded"), type(alice, "/noswear reload"));
		assertEquals(List.of("§cPlease do not swear!"), type(bob, "I like pineapple"));
	}

	@Test
	void reloadNeedsPermissionAndArgument() throws Exception {
		load("");
		assertEquals(List.of("§cYou have no permission to do that"), type(bob, "/noswear reload"));
		assertEquals(List.of("/noswear reload"), type(alice, "/noswear list"));
	}

	@Test
	void enablingWritesEveryDefaultKey() throws Exception {
		load("ChatCooldown:\n  Interval: 0\n");
		Map<String, Object> written = new Yaml().load(Files.readString(CONFIG.toPath()));
		// Interval keeps the file's 0, while Words and Check-commands come from the jar's
		// defaults, so copying fills gaps without overwriting what the file holds.
		assertEquals(Map.of("Words", List.of("damn", "crap", "idiot"), "ChatCooldown", Map.of("Check-commands", true, "Interval", 0)), written);
	}
}
