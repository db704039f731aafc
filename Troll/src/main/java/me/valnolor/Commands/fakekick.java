/*
 * Broadcasts the configured kickMessage with the one given player name substituted, for senders
 * holding troll.fakekick or trollz.*; no argument or extra arguments get a red hint instead.
 */
package me.valnolor.Commands;

import me.valnolor.Troll;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class fakekick implements CommandExecutor {

    public static Troll plugin;

    public fakekick(Troll instance){
        plugin = instance;
    }

    public boolean onCommand(CommandSender user, Command cmd, String label, String[] args) {
        if (label.equalsIgnoreCase("fakekick")) {
            if (user.hasPermission("troll.fakekick") || user.hasPermission("trollz.*")) {
                if (args.length < 1) {
                    user.sendMessage(ChatColor.RED + "/fakekick <player>");
                    return true;
                }
                if (args.length == 1) {
                    // Example: "&e<player> was kicked" with Alex becomes "§eAlex was kicked"; &
                    // becomes the section sign that chat clients read as a color prefix.
                    Bukkit.broadcastMessage(plugin.getConfig().getString("kickMessage").replace("<player>", args[0]).replace("&", "§"));
                    return true;
                }
                if (args.length > 1) {
                    user.sendMessage(ChatColor.RED + "too much arguments");
                    return true;
                }
            }
        }
        // Also reached without permission, since that case sends no message of its own.
        return false;
    }
}
