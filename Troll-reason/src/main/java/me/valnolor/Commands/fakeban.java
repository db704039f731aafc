/*
 * Handles the fakeban and fakeunban commands by checking permission and argument count, then
 * filling a config message template and broadcasting it to every player. The constructor must run
 * first so that the shared plugin field is set.
 */
package me.valnolor.Commands;

import me.valnolor.Troll;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class fakeban implements CommandExecutor {

	/**
	 * Static, so all instances share the plugin passed to the latest constructor call.
	 */
	public static Troll plugin;
	public fakeban(Troll instance) 
	{
		plugin = instance;
	}
	
	public boolean onCommand(CommandSender user, Command cmd, String label, String[] args) {	
	
		if (label.equalsIgnoreCase("fakeban")) {
			// Without either permission, the argument checks are skipped and control ends at
			// return false.
			if (user.hasPermission("troll.fakeban") || user.hasPermission("trollz.*"))
				if (args.length < 2) {
					user.sendMessage(ChatColor.RED + "/fakeban <player> <reason>");
					return true;
				} else if (args.length == 2) {
					
					// Only args[1] becomes the reason, so it is one word; with template &c<player>
					// banned: <reason> and args Steve grief, the result is §cSteve banned: grief.
					Bukkit.broadcastMessage(plugin.getConfig().getString("banMessage").replace("<player>", args[0]).replace("&", "§").replace("<reason>", args[1]));
					
					return true;
				} else if (args.length > 2){
					user.sendMessage(ChatColor.RED + "too much arguments");
					return true;
				}
		}
		
		
		if (label.equalsIgnoreCase("fakeunban")) {
			if (user.hasPermission("troll.fakeunban") || user.hasPermission("trollz.*"))
				if (args.length < 1) {
					user.sendMessage(ChatColor.RED + "/fakeunban <player>");
					return true;
				} else if (args.length == 1) {
					
					Bukkit.broadcastMessage(plugin.getConfig().getString("unbanMessage").replace("<player>", args[0]).replace("&", "§"));

					return true; 
				} else if (args.length > 1){
					user.sendMessage(ChatColor.RED + "too much arguments");
					return true; 
				}
		}
		// Also reached for labels other than these two.
		return false;
	}
}
