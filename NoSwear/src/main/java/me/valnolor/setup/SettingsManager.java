package me.valnolor.setup;

import org.bukkit.plugin.java.JavaPlugin;

public class SettingsManager {

	private static final SettingsManager instance = new SettingsManager();

	public static SettingsManager getInstance() {
		return instance;
	}

	public void setup(JavaPlugin plugin) { //Writes every default key that config.yml on disk lacks
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}
}
