package org.valvatro.customjoin;

import java.util.ResourceBundle;

import org.bukkit.event.HandlerList;
import org.bukkit.plugin.java.JavaPlugin;
import org.valvatro.customjoin.command.CustomJoinExecutor;

public class CustomJoinPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        // The default file must exist before reloadConfig reads it, and reloadConfig is what
        // registers the listener.
        saveDefaultConfig();
        reloadConfig();
        getCommand("customjoin").setExecutor(new CustomJoinExecutor(this));
    }

    // The listener keeps the configuration it is built with, so each reload puts a new one in place
    // of the old.
    @Override
    public void reloadConfig() {
        super.reloadConfig();
        // Dropping the old listener first keeps two listeners from rewriting the same message.
        HandlerList.unregisterAll(this);
        getServer().getPluginManager().registerEvents(new JoinLeaveListener(getConfig()), this);
    }

    // The texts the plug-in answers with, from messages.properties
    public ResourceBundle getMessageBundle() {
        return ResourceBundle.getBundle("messages");
    }
}
