/*
 * Applies the Cooldowns interval to chat and, when isCheckCommands is true, to command lines as
 * well. Both kinds of line share one timestamp per player name, so a command can hold back the
 * next chat line.
 */
package me.valnolor.Listeners.Cooldownpack;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CCListener implements Listener {

	private final Cooldowns manager;

	public CCListener(Cooldowns manager) {
		this.manager = manager;
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		if (held(e.getPlayer()))
			e.setCancelled(true);
	}

	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		if (manager.isCheckCommands() && held(e.getPlayer()))
			e.setCancelled(true);
	}

	private boolean held(Player player) { //Tells a player who speaks too soon how long to wait, else remembers the time
		long remaining = manager.getRemaining(player.getName());
		if (remaining > 0) {
			// Rounds up to whole seconds: 4001 ms left gives 5, and 1 ms gives 1.
			player.sendMessage(ChatColor.RED + "Please wait " + (remaining + 999) / 1000 + " seconds before chatting again");
			return true;
		}
		// Only a line that is let through resets the clock, so a blocked try does not lengthen the
		// wait.
		manager.setLastSpoke(player.getName());
		return false;
	}
}
