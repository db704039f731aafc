/*
 * Runs /noswear reload: a sender holding noswear.reload gets the plugin's config reread and a
 * green confirmation, and anyone else gets a red refusal. Any other arguments return false, which
 * makes Bukkit answer with the command's usage.
 */
package me.valnolor.Commands;

import me.valnolor.NoSwear;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cmd implements CommandExecutor {

	private final NoSwear plugin;

	public cmd(NoSwear plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			if (sender.hasPermission("noswear.reload")) {
				plugin.reloadConfig();
				sender.sendMessage(ChatColor.GREEN + "NoSwear config reloaded");
			} else {
				sender.sendMessage(ChatColor.RED + "You have no permission to do that");
			}
			return true;
		}
		return false; //The usage from plugin.yml: /noswear reload
	}
}
