/*
 * Cancels chat whose text contains any configured word as a substring, so with damn listed,
 * damnation is caught as well.
 */
package me.valnolor.Listeners;

import me.valnolor.NoSwear;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MainListener implements Listener {

	private final NoSwear plugin;

	public MainListener(NoSwear plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) { //Holds back a message holding a listed word, whatever its case
		String message = e.getMessage().toLowerCase();
		// The list is read on each message, so a config reload applies at once, and a missing list
		// lets everything through.
		for (String word : plugin.getConfig().getStringList("Words")) {
			if (message.contains(word.toLowerCase())) {
				e.setCancelled(true);
				e.getPlayer().sendMessage(ChatColor.RED + "Please do not swear!");
				return;
			}
		}
	}
}
