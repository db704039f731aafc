/*
 * Handles fakemute and fakeunmute by checking the sender's permission and argument count, then
 * filling a config template with the given player (and reason) and broadcasting it to the server.
 * The plugin must be passed to the constructor before any command runs.
 */
package me.valnolor.Commands;

import me.valnolor.Troll;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class fakemute implements CommandExecutor {

	/**
	 * Static field shared by every instance and overwritten by each constructor call.
	 */
	public static Troll plugin;
	public fakemute(Troll instance) 
	{
		plugin = instance;
	}
	
	public boolean onCommand(CommandSender user, Command cmd, String label, String[] args) {	
	
		if (label.equalsIgnoreCase("fakemute")) {
			if (user.hasPermission("troll.fakemute") || user.hasPermission("trollz.*"))
				if (args.length < 2) {
					user.sendMessage(ChatColor.RED + "/fakemute <player> <reason>");
					return true;
				} else if (args.length == 2) {
					
					// The name is substituted before & turns into §, and the reason after it, so
					// only the name's ampersands become colour codes.
					Bukkit.broadcastMessage(plugin.getConfig().getString("muteMessage").replace("<player>", args[0]).replace("&", "§").replace("<reason>", args[1]));
					
					return true;
				} else if (args.length > 2){
					user.sendMessage(ChatColor.RED + "too much arguments");
					return true;
				}
		}
		
		
		if (label.equalsIgnoreCase("fakeunmute")) {
			// A sender missing both permissions skips the usage and argument replies and gets
			// false.
			if (user.hasPermission("troll.fakeunmute") || user.hasPermission("trollz.*"))
				if (args.length < 1) {
					user.sendMessage(ChatColor.RED + "/fakeunmute <player>");
					return true;
				} else if (args.length == 1) {
					
					Bukkit.broadcastMessage(plugin.getConfig().getString("unmuteMessage").replace("<player>", args[0]).replace("&", "§"));

					return true; 
				} else if (args.length > 1){
					user.sendMessage(ChatColor.RED + "too much arguments");
					return true; 
				}
		}
		// Returning false lets Bukkit show the command's usage.
		return false;
	}
}
