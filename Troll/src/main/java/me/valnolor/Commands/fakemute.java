/*
 * Broadcasts a fake mute or unmute notice built from muteMessage or unmuteMessage in the config,
 * with the single argument put in for <player>. One instance type handles both commands and
 * selects the message by the label Bukkit passes in.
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
     * Shared by every instance; the last construction wins, though all receive the same plugin.
     */
    public static Troll plugin;

    public fakemute(Troll instance){
        plugin = instance;
    }

    public boolean onCommand(CommandSender user, Command cmd, String label, String[] args) {
        if (label.equalsIgnoreCase("fakemute")) {
            if (user.hasPermission("troll.fakemute") || user.hasPermission("trollz.*")) {
                if (args.length < 1) {
                    user.sendMessage(ChatColor.RED + "/fakemute <player>");
                    return true;
                }
                if (args.length == 1) {
                    Bukkit.broadcastMessage(plugin.getConfig().getString("muteMessage").replace("<player>", args[0]).replace("&", "§"));
                    return true;
                }
                if (args.length > 1) {
                    user.sendMessage(ChatColor.RED + "too much arguments");
                    return true;
                }
            }
        }

        // A denied fakemute falls out of the first block to here, where this label test fails and
        // the method returns false.
        if(label.equalsIgnoreCase("fakeunmute")){
            if (user.hasPermission("troll.fakeunmute") || user.hasPermission("trollz.*")) {
                if (args.length < 1) {
                    user.sendMessage(ChatColor.RED + "/fakeunmute <player>");
                    return true;
                }
                if (args.length == 1) {
                    // Example: "&a<player> was unmuted" with Sam becomes "§aSam was unmuted".
                    Bukkit.broadcastMessage(plugin.getConfig().getString("unmuteMessage").replace("<player>", args[0]).replace("&", "§"));
                    return true;
                }
                if (args.length > 1) {
                    user.sendMessage(ChatColor.RED + "too much arguments");
                    return true;
                }
            }
        }
        // False lets Bukkit send the usage text from the command's declaration.
        return false;
    }
}
