/*
 * Serves fakeop and fakedeop from one executor, and the label chooses the branch. A sender with
 * troll.fakeop or troll.fakedeop as fits, or with trollz.*, who gives exactly one argument, gets
 * opMessage or deopMessage broadcast with <player> filled in and every & turned to §. No argument,
 * or more than one, gets a red reply instead.
 */
package me.valnolor.Commands;

import me.valnolor.Troll;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Broadcasts a configured op or deop line naming any given player. Nobody is actually opped.
 */
public class fakeop implements CommandExecutor {

    /**
     * Static, so every instance shares whichever plugin was passed in last.
     */
    public static Troll plugin;

    public fakeop(Troll instance){
        plugin = instance;
    }

    public boolean onCommand(CommandSender user, Command cmd, String label, String[] args) {
        if (label.equalsIgnoreCase("fakeop")) {
            if (user.hasPermission("troll.fakeop") || user.hasPermission("trollz.*")) {
                if (args.length < 1) {
                    user.sendMessage(ChatColor.RED + "/fakeop <player>");
                    return true;
                }
                if (args.length == 1) {
                    // The name goes in before & becomes §, so with a message of &7<player> is now
                    // op, the name &aBob gives §7§aBob is now op.
                    Bukkit.broadcastMessage(plugin.getConfig().getString("opMessage").replace("<player>", args[0]).replace("&", "§"));
                    return true;
                }
                if (args.length > 1) {
                    user.sendMessage(ChatColor.RED + "too much arguments");
                    return true;
                }
            }
        }

        if (label.equalsIgnoreCase("fakedeop")) {
            if (user.hasPermission("troll.fakedeop") || user.hasPermission("trollz.*")) {
                if (args.length < 1) {
                    user.sendMessage(ChatColor.RED + "/fakedeop <player>");
                    return true;
                }
                if (args.length == 1) {
                    Bukkit.broadcastMessage(plugin.getConfig().getString("deopMessage").replace("<player>", args[0]).replace("&", "§"));
                    return true;
                }
                if (args.length > 1) {
                    user.sendMessage(ChatColor.RED + "too much arguments");
                    return true;
                }
            }
        }
        // Reached only for another label or for a sender without either permission, and Bukkit
        // then shows the usage.
        return false;
    }
}
