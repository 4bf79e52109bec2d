package org.valvatro.customjoin;

import java.util.ResourceBundle;

import org.bukkit.plugin.java.JavaPlugin;
import org.valvatro.customjoin.command.CustomJoinExecutor;

public class CustomJoinPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new JoinLeaveListener(getConfig()), this);
        getCommand("customjoin").setExecutor(new CustomJoinExecutor(this));
    }

    // The texts the plug-in answers with, from messages.properties
    public ResourceBundle getMessageBundle() {
        return ResourceBundle.getBundle("messages");
    }
}
