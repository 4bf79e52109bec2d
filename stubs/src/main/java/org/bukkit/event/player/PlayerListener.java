// Stand-in for the Bukkit API: see README.md.
package org.bukkit.event.player;

import org.bukkit.event.Listener;

// The old event system's base class for player listeners.
public class PlayerListener implements Listener {
}
