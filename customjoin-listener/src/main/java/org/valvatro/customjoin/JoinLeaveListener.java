/*
 * Rewrites join, quit and kick broadcast messages from a configuration read at each event. Each
 * handler takes a per-player format under custom.<real name>.<event>, or else the shared
 * format.<event>, replaces %player (and %reason for kicks), then turns & codes into section-sign
 * codes. A join or quit format of "none" removes the message.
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
   * Case-insensitive match of & plus one hex digit or k–o or r, capturing the code letter; "&x" is
   * left as is.
   */
  private static Pattern formatCodePattern = Pattern.compile("(?i)&([0-9A-Fa-fK-Ok-oRr])");
  
  private FileConfiguration config;
  
  public JoinLeaveListener(FileConfiguration config) {
    this.config = config;
  }
  
  private String getPlayerName(Player player) {
    // Defaults to false, so the display name is used unless the option is set.
    if (config.getBoolean("force-real-name", false)) {
      return player.getName();
    } else {
      return player.getDisplayName();
    }
  }
  
  @EventHandler
  public void onJoin(PlayerJoinEvent event) {
    Player player = event.getPlayer();
    String format = config.getString(String.format("custom.%s.join", player.getName()),
        config.getString("format.join"));
    
    // Matches "none" in any case, e.g. "NONE", and clears the broadcast.
    if (format.equalsIgnoreCase("none")) { // Suppress join
      event.setJoinMessage(null);
    } else { // Alter join message
      event.setJoinMessage(formatCodes(
          format.replace("%player", getPlayerName(player))));
    }
    
  }
  
  @EventHandler
  public void onQuit(PlayerQuitEvent event) {
    Player player = event.getPlayer();
    String format = config.getString(String.format("custom.%s.quit", player.getName()),
        config.getString("format.quit"));
    
    if (format.equalsIgnoreCase("none")) { // Suppress quit
      event.setQuitMessage(null);
    } else { // Alter quit message
      event.setQuitMessage(formatCodes(
          format.replace("%player", getPlayerName(player))));
    }
  }
  
  @EventHandler
  public void onKick(PlayerKickEvent event) {
    Player player = event.getPlayer();
    String format = config.getString(String.format("custom.%s.kick", player.getName(),
        config.getString("format.kick")));
    
    // When no per-player kick format exists, the shared kick format is used.
    if (format == null)
      format = config.getString("format.kick");
    
    event.setLeaveMessage(formatCodes(
        format.replace("%player", getPlayerName(player)).replace("%reason", event.getReason())));
  }
  
  // Turns "&x" colour/format codes into Minecraft section-sign codes
  private String formatCodes(String string) {
    return formatCodePattern.matcher(string).replaceAll("\u00a7$1");
  }
}
