// Stand-in for the Bukkit API: see README.md.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerKickEvent extends PlayerEvent {
    private final String reason;

    public PlayerKickEvent(Player player, String reason, String leaveMessage) {
        super(player, leaveMessage);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public String getLeaveMessage() {
        return message;
    }

    public void setLeaveMessage(String leaveMessage) {
        this.message = leaveMessage;
    }
}
