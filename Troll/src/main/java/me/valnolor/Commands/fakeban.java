/*
 * Broadcasts a configurable fake ban or unban notice to every player when a permitted sender runs
 * fakeban or fakeunban with exactly one player name. The plugin's onEnable registers this one
 * class for both commands, so onCommand branches on the label and reads banMessage or unbanMessage
 * from the config of the plugin held in the static field.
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
     * Static, so each construction overwrites it for every instance, and onEnable passes the same
     * plugin each time.
     */
    public static Troll plugin;

    public fakeban(Troll instance){
        plugin = instance;
    }

    public boolean onCommand(CommandSender user, Command cmd, String label, String[] args) {
        if (label.equalsIgnoreCase("fakeban")) {
            if (user.hasPermission("troll.fakeban") || user.hasPermission("trollz.*")) {
                if (args.length < 1) {
                    user.sendMessage(ChatColor.RED + "/fakeban <player>");
                    return true;
                }
                if (args.length == 1) {
                    // Example: a banMessage of "&c<player> was banned" with the argument Steve
                    // broadcasts "§cSteve was banned".
                    Bukkit.broadcastMessage(plugin.getConfig().getString("banMessage").replace("<player>", args[0]).replace("&", "§"));
                    return true;
                }
                if (args.length > 1) {
                    user.sendMessage(ChatColor.RED + "too much arguments");
                    return true;
                }
            }
        }

        if (label.equalsIgnoreCase("fakeunban")) {
            if (user.hasPermission("troll.fakeunban") || user.hasPermission("trollz.*")) {
                if (args.length < 1) {
                    user.sendMessage(ChatColor.RED + "/fakeunban <player>");
                    return true;
                }
                if (args.length == 1) {
                    Bukkit.broadcastMessage(plugin.getConfig().getString("unbanMessage").replace("<player>", args[0]).replace("&", "§"));
                    return true;
                }
                if (args.length > 1) {
                    user.sendMessage(ChatColor.RED + "too much arguments");
                    return true;
                }
            }
        }
        // Reached for any other label or when the sender has neither permission; false makes
        // Bukkit reply with the command's usage text.
        return false;
    }
}
