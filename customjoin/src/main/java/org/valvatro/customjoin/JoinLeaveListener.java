/*
 * Rewrites the server's join, quit and kick broadcasts using templates from the plugin
 * configuration. Each handler gets a template through getFormat, substitutes the player's name,
 * then converts ampersand colour codes with formatCodes before setting the message back on the
 * event. A join or quit template of "none" silences that message.
 */
package org.valvatro.customjoin;

import java.util.regex.Pattern;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinLeaveListener implements Listener {
    /**
     * Matches an ampersand followed by one code character: a digit, a to f, k to o, or r, in
     * either case.
     */
    private static Pattern formatCodePattern = Pattern.compile("(?i)&([0-9A-Fa-fK-Ok-oRr])");
    private FileConfiguration config;

    public JoinLeaveListener(FileConfiguration config) {
        this.config = config;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        // A message that is already null stays hidden, because the template is applied only to a
        // visible message.
        if (event.getJoinMessage() == null) return;
        Player player = event.getPlayer();
        String format = getFormat(player.getName(), "join");
        if (format.equalsIgnoreCase("none")) event.setJoinMessage(null);
        else event.setJoinMessage(formatCodes(format.replace("%player", getPlayerName(player))));
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        if (event.getQuitMessage() == null) return;
        Player player = event.getPlayer();
        String format = getFormat(player.getName(), "quit");
        if (format.equalsIgnoreCase("none")) event.setQuitMessage(null);
        else event.setQuitMessage(formatCodes(format.replace("%player", getPlayerName(player))));
    }

    @EventHandler
    public void onKick(PlayerKickEvent event) {
        if (event.getLeaveMessage() == null) return;
        Player player = event.getPlayer();
        // Kicks take the same lookup as join and quit. %player is replaced before %reason, so a name
        // containing "%reason" also gets the reason.
        event.setLeaveMessage(formatCodes(getFormat(player.getName(), "kick").replace("%player", getPlayerName(player))
                .replace("%reason", event.getReason())));
    }

    // Turns "&x" colour/format codes into the section-sign form the client understands
    private String formatCodes(String text) {
        // For example "&aHi &lthere" becomes "§aHi §lthere", while an ampersand before any other
        // character is left as it is.
        return formatCodePattern.matcher(text).replaceAll("§$1");
    }

    // A per-player custom message wins over the general format
    private String getFormat(String player, String messageType) {
        // For a join by Steve this reads custom.join.Steve and falls back to format.join when that
        // per-player key is absent.
        return config.getString(String.format("custom.%s.%s", messageType, player),
                config.getString(String.format("format.%s", messageType)));
    }

    private String getPlayerName(Player player) {
        // Unless force-real-name is set, the display name is used.
        if (config.getBoolean("force-real-name", false)) return player.getName();
        return player.getDisplayName();
    }
}
