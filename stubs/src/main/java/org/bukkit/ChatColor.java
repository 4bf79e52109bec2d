// Stand-in for the Bukkit API: see README.md.
package org.bukkit;

public enum ChatColor {
    /**
     * Only three of Bukkit's colours are here.
     */
    GREEN('a'), RED('c'), GRAY('7');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
