// Stand-in for the Bukkit API: a plugin's main class, loaded from its jar as a server does.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private Server server;
	private PluginDescriptionFile description;
	private PluginClassLoader loader;
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	/** Reads plugin.yml from the jar (or a folder laid out like one) and creates its main class. */
	public static JavaPlugin load(Server server, File file) throws Exception {
		PluginClassLoader loader = new PluginClassLoader(file);
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(new Yaml().load(in));
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.description = description;
		plugin.loader = loader;
		description.getCommands().forEach((name, command) -> plugin.commands.put(name, new Command((String) command.get("usage"))));
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Logger getLogger() {
		// Bukkit returns a logger that prefixes each message with the plugin name; this is a plain
		// named logger.
		return Logger.getLogger(description.getName());
	}

	public File getDataFolder() {
		// This is relative to the working directory here; Bukkit puts the folder beside the
		// plugin's jar.
		return new File("plugins", description.getName());
	}

	/** Null for a command that plugin.yml does not declare. */
	public Command getCommand(String name) {
		// This matches the exact name only; Bukkit lowercases it and also accepts aliases.
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(new File(getDataFolder(), "config.yml"), loader.findResource("config.yml"));
	}

	public void saveConfig() {
		getConfig().save();
	}

	public void saveDefaultConfig() {
		File file = new File(getDataFolder(), "config.yml");
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			// A jar without config.yml fails with a NullPointerException here; Bukkit throws
			// IllegalArgumentException.
			try (InputStream in = loader.findResource("config.yml").openStream()) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/** Takes the plugin's own classes from its own file first, so that nothing else stands in for them. */
	private static class PluginClassLoader extends URLClassLoader {

		PluginClassLoader(File file) throws IOException {
			super(new URL[] {file.toURI().toURL()}, JavaPlugin.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded == null && findResource(name.replace('.', '/') + ".class") != null) {
					loaded = findClass(name);
				}
				return loaded != null ? loaded : super.loadClass(name, resolve);
			}
		}
	}
}
