// Stand-in for the Bukkit API: see README.md.
package org.bukkit.entity;

public class Player {
    private final String name;
    private final String displayName;

    /**
     * A null display name stays null; Bukkit's defaults to the player's name.
     */
    public Player(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }
}
