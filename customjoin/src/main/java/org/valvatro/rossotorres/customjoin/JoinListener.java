/*
 * Sets custom join and quit broadcasts. Each handler loads its template from CustomJoinSettings,
 * puts the player's name in place of %player, converts & color codes, and sets the result on the
 * event.
 */
package org.valvatro.rossotorres.customjoin;

import org.bukkit.ChatColor;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinListener extends PlayerListener {

    /**
     * Shared by both handlers; each one overwrites it before use.
     */
    protected String message;

    public ChatColor GREEN = ChatColor.GREEN;
    public ChatColor RED = ChatColor.RED;
    public ChatColor GRAY = ChatColor.GRAY;

    public void onPlayerJoin(PlayerJoinEvent event) {

        String joiner = event.getPlayer().getName();
        String joinformat = CustomJoinSettings.joinFormat();
        message = joinformat.replaceAll("%player", joiner);
        event.setJoinMessage(colorize(message));

    }

    public void onPlayerQuit(PlayerQuitEvent event) {

        String quitter = event.getPlayer().getName();
		String quitformat = CustomJoinSettings.quitFormat();
        message = quitformat.replaceAll("%player", quitter);
        event.setQuitMessage(colorize(message));

    }

    // Turns "&x" codes into section-sign color codes
    public static String colorize(String string) {

        // Only lowercase letters and digits match, so "&a" becomes "§a" while "&A" stays
        // unchanged.
        return string.replaceAll("&([a-z0-9])", "\u00a7$1");

    }

}
