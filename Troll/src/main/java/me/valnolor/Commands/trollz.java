/*
 * Shows a two-page help listing of the fake-message commands to senders holding trollz.command.
 * The page is picked by comparing the single argument as text, and any other single value gets a
 * red placeholder reply. No config is read; the static plugin field is only set by the
 * constructor.
 */
package me.valnolor.Commands;

import me.valnolor.Troll;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class trollz implements CommandExecutor {

    /**
     * Written by the constructor but never read in this class.
     */
    public static Troll plugin;

    public trollz(Troll instance) {
        plugin = instance;
    }

    public boolean onCommand(CommandSender user, Command cmd, String label, String[] args) {
        if (label.equalsIgnoreCase("trollz")) {
            // Only this exact node is checked; trollz.*, which the other commands also accept, is
            // not tested here.
            if (user.hasPermission("trollz.command")) {
                if (args.length < 1) {
                    user.sendMessage(ChatColor.GREEN + "/trollz <page>");
                    return true;
                }
                if (args.length == 1) {
                    // String comparison, so "01" or " 1" is not page 1 and reaches the placeholder
                    // reply below.
                    if (args[0].equalsIgnoreCase("1")) {
                        user.sendMessage(ChatColor.DARK_GRAY + "# === Page 1 === #");
                        user.sendMessage(ChatColor.AQUA + "/fakeop <player> for fake opped");
                        user.sendMessage(ChatColor.AQUA + "/fakedeop <player> for fake deopped");
                        user.sendMessage(ChatColor.AQUA + "/fakejoin <player> for fake join");
                        user.sendMessage(ChatColor.AQUA + "/fakequit <player> for fake quit");
                        return true;
                    }
                    if(args[0].equalsIgnoreCase("2")){
                        user.sendMessage(ChatColor.DARK_GRAY + "# == Page 2 == #");
                        user.sendMessage(ChatColor.AQUA + "/fakekick <player> for fake kick message");
                        user.sendMessage(ChatColor.AQUA + "/fakeban <player> for fake ban message");
                        user.sendMessage(ChatColor.AQUA + "/fakeunban <player> for fake unban message");
                        user.sendMessage(ChatColor.AQUA + "/fakemute <player> for fake mute message");
                        user.sendMessage(ChatColor.AQUA + "/fakeunmute <player> for fake unmute message");
                        return true;
                    }
                    // Any single argument other than 1 or 2 ends here, for example 3 or abc.
                    user.sendMessage(ChatColor.RED + "not implemented yet");
                    return true;
                }
            } else {
                user.sendMessage(ChatColor.RED + "You have no permission to do that");
            }
        }
        // Reached for two or more arguments, for a denied sender after the red message, or for
        // another label; each case gets Bukkit's usage reply.
        return false;
    }
}
