/*
 * Replaces the server's join and quit broadcasts with formats from config. It puts the player's
 * name in place of %player and turns & color codes into section-sign codes.
 */
package org.valvatro.customjoin;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinListener implements Listener{
	
	
	
	
	protected String message;
	public ChatColor GREEN = ChatColor.GREEN;
	public ChatColor RED = ChatColor.RED;
	public ChatColor GRAY = ChatColor.GRAY;
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event){
		String joiner = event.getPlayer().getName();
		String joinformat = CustomJoinSettings.joinFormat();
		// For example, the format "&e%player joined" with the player Steve gives "&eSteve joined".
		message = joinformat.replaceAll("%player", joiner);
		event.setJoinMessage(colorize(message));
	}
	
	
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event){
		String quitter = event.getPlayer().getName();
		String quitformat = CustomJoinSettings.quitFormat();
		message = quitformat.replaceAll("%player", quitter);
		event.setQuitMessage(colorize(message));
	}
	
	//Easy way to turn & codes ito colors
		public static String colorize(String string) {
			// Only lowercase letters and digits are matched, so &a becomes §a while &A is left as
			// it is.
			return string.replaceAll("&([a-z0-9])", "\u00A7$1");

		}
}
