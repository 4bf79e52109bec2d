/*
 * Reads the join and quit message templates from the plugin's YAML config file. Each call reloads
 * the file from disk, so edits apply without a restart, and overwrites the shared static fields.
 */
package org.valvatro.rossotorres.customjoin;

import java.io.File;

import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CustomJoinSettings {

    protected static File configFile;      
    protected static Configuration cfg;
        
    public static String joinFormat() {
                configFile = new File("plugins/CustomJoin", "config.yml");
                cfg = YamlConfiguration.loadConfiguration(configFile);
                // Without a default supplied, a missing key yields null.
                return cfg.getString("join-format");
    }
    
    public static String quitFormat() {
                configFile = new File("plugins/CustomJoin", "config.yml");
                cfg = YamlConfiguration.loadConfiguration(configFile);
                return cfg.getString("quit-format");
    }
}
