/*
 * Plugin entry point, which on enable attaches a fresh command executor to each of the ten
 * commands and logs enable and disable to standard output. Paired commands such as fakeban and
 * fakeunban get separate instances of the same class, and that class tells them apart by label.
 */
package me.valnolor;

import me.valnolor.Commands.fakeban;
import me.valnolor.Commands.fakejoinquit;
import me.valnolor.Commands.fakekick;
import me.valnolor.Commands.fakemute;
import me.valnolor.Commands.fakeop;
import me.valnolor.Commands.trollz;

import org.bukkit.plugin.java.JavaPlugin;

public class Troll extends JavaPlugin {

    @Override
    public void onEnable() {
        System.out.println("Plugin successfully enabled");
        // getCommand returns null for a name absent from plugin.yml, so each name here must be
        // declared there.
        getCommand("fakeop").setExecutor(new fakeop(this));
        getCommand("fakedeop").setExecutor(new fakeop(this));
        getCommand("fakejoin").setExecutor(new fakejoinquit(this));
        getCommand("fakequit").setExecutor(new fakejoinquit(this));
        getCommand("trollz").setExecutor(new trollz(this));
        getCommand("fakekick").setExecutor(new fakekick(this));
        getCommand("fakeban").setExecutor(new fakeban(this));
        getCommand("fakeunban").setExecutor(new fakeban(this));
        getCommand("fakemute").setExecutor(new fakemute(this));
        // Every constructor above also writes this plugin into its class's static field, which the
        // handlers later read for config values.
        getCommand("fakeunmute").setExecutor(new fakemute(this));
    }

    @Override
    public void onDisable() {
        System.out.println("Plugin successfully disabled");
    }

}
