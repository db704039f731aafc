// Stand-in for the Bukkit server, not a rebuilt one: it loads plugin jars, keeps the online players
// and runs their chat and command lines. Its main reads those lines from the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	/** The console, which holds every permission. */
	public final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public Server() {
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Loads a plugin jar, or a folder laid out like one, and enables it. */
	public void load(File file) throws Exception {
		JavaPlugin plugin = JavaPlugin.load(this, file);
		plugins.add(plugin);
		plugin.onEnable();
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(name, List.of(permissions));
		players.put(name, player);
		return player;
	}

	/** A line the player typed: a command when it starts with /, else chat. */
	public void chat(Player player, String text) {
		if (text.startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, text);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				dispatch(player, text.substring(1).split(" "));
			}
		} else {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				broadcastMessage("<" + player.getName() + "> " + text);
			}
		}
	}

	public void dispatch(CommandSender sender, String[] words) {
		for (JavaPlugin plugin : plugins) {
			Command command = plugin.getCommand(words[0].toLowerCase());
			if (command != null) {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command: /" + words[0]);
	}

	public void broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		System.out.println(message);
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	/** java -jar stubs.jar plugin.jar...: then join NAME [PERMISSION...], NAME: TEXT, /COMMAND and stop. */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		Server server = new Server();
		for (String arg : args) {
			server.load(new File(arg));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ");
			int colon = line.indexOf(": ");
			if (words[0].equals("join") && words.length > 1) {
				server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
			} else if (colon > 0 && server.players.containsKey(line.substring(0, colon))) {
				server.chat(server.players.get(line.substring(0, colon)), line.substring(colon + 2));
			} else if (line.startsWith("/")) {
				server.dispatch(server.console, line.substring(1).split(" "));
			} else {
				System.out.println("Type join <name> [permission...], <name>: <text>, /<command> or stop");
			}
		}
		server.stop();
	}
}
