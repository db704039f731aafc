/*
 * Broadcasts a configurable fake join or quit line for one player name given to fakejoin or
 * fakequit. A single class serves both commands and branches on the label, pulling joinMessage or
 * quitMessage from the config of the plugin held in the static field.
 */
package me.valnolor.Commands;

import me.valnolor.Troll;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class fakejoinquit implements CommandExecutor {

    public static Troll plugin;

    public fakejoinquit(Troll instance){
        plugin = instance;
    }

    public boolean onCommand(CommandSender user, Command cmd, String label, String[] args) {

        if (label.equalsIgnoreCase("fakejoin")) {
            if(user.hasPermission("troll.fakejoin") || user.hasPermission("trollz.*")){
                if (args.length < 1) {
                    user.sendMessage(ChatColor.RED + "/fakejoin <player>");
                    return true;
                }
                if (args.length == 1) {
                    // <player> is replaced before & is converted, so an & typed in the name also
                    // becomes a color code: the argument "&aBob" becomes "§aBob".
                    Bukkit.broadcastMessage(plugin.getConfig().getString("joinMessage").replace("<player>", args[0]).replace("&", "§"));
                    return true;
                }
                if (args.length > 1) {
                    user.sendMessage(ChatColor.RED + "too many arguments");
                    return true;
                }
            } else {
                // This branch does not return, so control falls through to return false and the
                // sender also gets Bukkit's usage reply.
                user.sendMessage(ChatColor.RED + "You have no permission to do that");
            }
        }

        if (label.equalsIgnoreCase("fakequit")){
            if(user.hasPermission("troll.fakequit") || user.hasPermission("trollz.*")){
                if (args.length < 1) {
                    user.sendMessage(ChatColor.RED + "/fakequit <player>");
                    return true;
                }
                if (args.length == 1) {
                    Bukkit.broadcastMessage(plugin.getConfig().getString("quitMessage").replace("<player>", args[0]).replace("&", "§"));
                    return true;
                }
                if (args.length > 1) {
                    user.sendMessage(ChatColor.RED + "too many arguments");
                    return true;
                }
            }else {
                user.sendMessage(ChatColor.RED + "You have no permission to do that");
            }
        }
        // False is returned for an unknown label and after each permission denial above.
        return false;
    }
}
