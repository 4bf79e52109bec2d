/*
 * Handles the plugin's command by reloading its configuration and replying to the sender with a
 * grey, localised confirmation that names the plugin and its version.
 */
package org.valvatro.customjoin.command;

import java.util.ResourceBundle;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.valvatro.customjoin.CustomJoinPlugin;

public class CustomJoinExecutor implements CommandExecutor {
    private CustomJoinPlugin plugin;
    private PluginDescriptionFile pdf;
    private ResourceBundle messages;

    public CustomJoinExecutor(CustomJoinPlugin plugin) {
        this.plugin = plugin;
        this.pdf = plugin.getDescription();
        // The bundle and description are fetched once, when the executor is built.
        this.messages = plugin.getMessageBundle();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        plugin.reloadConfig();
        sender.sendMessage(ChatColor.GRAY + String.format(messages.getString("Plugin.Reloaded"), pdf.getName(), pdf.getVersion()));
        // Arguments are ignored and true is always returned, so Bukkit never shows usage text.
        return true;
    }
}
