/*
 * Runs the plugin's startup and shutdown. On enable it adds a missing chat-cooldown config key,
 * registers the chat listener, the noswear command and a cooldown listener built from config
 * values, makes sure the data folder and config file exist, then sets up the settings singleton.
 * The cooldown manager is kept in a field and exposed through a getter.
 */
package me.valnolor;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import me.valnolor.Commands.cmd;
import me.valnolor.Listeners.Cooldownpack.CCListener;
import me.valnolor.Listeners.Cooldownpack.Cooldowns;
import me.valnolor.Listeners.MainListener;
import me.valnolor.setup.SettingsManager;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class NoSwear extends JavaPlugin{
	public static NoSwear plugin ;
	public final Logger logger = Logger.getLogger("Minecraft"); //Logger
	SettingsManager settings = SettingsManager.getInstance();

	private Cooldowns manager;

	public void onEnable(){ //Enable process
		// Runs before registerProcess, so this key is written and saved before the cooldown manager
		// reads it.
		if(!getConfig().contains("ChatCooldown.Check-commands")) {
			getConfig().set("ChatCooldown.Check-commands", true);
			saveConfig();
		}

		registerProcess();
		checkFiles();
		PluginDescriptionFile yml = this.getDescription();
		this.getLogger().info("[NoSwear] v" + yml.getVersion() + " successfully enabled");
		settings.setup(this);
	}

	public void onDisable(){ //Disable process
		PluginDescriptionFile yml = this.getDescription();
		this.getLogger().info("[NoSwear] v" + yml.getVersion() + " successfully disabled");
		// After disable, getCooldownManager returns null.
		manager = null;
	}

	public void registerProcess(){ //Listeners, command executors, etc.
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new MainListener(this), this);
		this.getCommand("noswear").setExecutor(new cmd(this));
		this.saveDefaultConfig();
		// The interval is read in seconds and turned into milliseconds, so the default of 5
		// becomes 5000.
		manager = new Cooldowns(getConfig().getBoolean("ChatCooldown.Check-commands", true), getConfig().getInt("ChatCooldown.Interval", 5) * 1000);
		getServer().getPluginManager().registerEvents(new CCListener(manager), this);
	}

	private void checkFiles() {
		File data = this.getDataFolder();
		File conf = new File(data, "config.yml");
		// If the config file cannot be created, the error is only printed and startup continues.
		if(!data.exists())
			data.mkdirs();
		if(!conf.exists()){
			try {
				conf.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public Cooldowns getCooldownManager() {
		return manager;
	}
}
