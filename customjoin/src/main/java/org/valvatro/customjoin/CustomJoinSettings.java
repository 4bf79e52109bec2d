/*
 * Reads the join and quit message formats from plugins/CustomJoin/config.yml. It reloads the file
 * on every call, so edits apply to the next join or quit without a restart.
 */
package org.valvatro.customjoin;

import java.io.File;

import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CustomJoinSettings {
	/**
	 * Each call overwrites both fields, so they only hold the most recently loaded file.
	 */
	protected static File configFile;
	protected static Configuration cfg;
	
	public static String joinFormat(){
		configFile = new File("plugins/CustomJoin", "config.yml");
		cfg = YamlConfiguration.loadConfiguration(configFile);
		return cfg.getString("join-format");
		
	}
	public static String quitFormat(){
		configFile = new File("plugins/CustomJoin", "config.yml");
		cfg = YamlConfiguration.loadConfiguration(configFile);
		return cfg.getString("quit-format");
	}
	
}
