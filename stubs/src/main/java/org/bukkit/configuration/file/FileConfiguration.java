// Stand-in for the Bukkit API: see README.md.
package org.bukkit.configuration.file;

import java.util.Map;

import org.bukkit.configuration.Configuration;

public class FileConfiguration implements Configuration {
    private final Map<?, ?> root;

    FileConfiguration(Map<?, ?> root) {
        this.root = root;
    }

    @Override
    public String getString(String path) {
        // A missing key gives null here, whereas Bukkit falls back to defaults loaded from the
        // jar's config.yml.
        return getString(path, null);
    }

    public String getString(String path, String def) {
        Object value = get(path);
        return value == null ? def : value.toString();
    }

    public boolean getBoolean(String path, boolean def) {
        Object value = get(path);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    // A dotted path walks the nested sections: "custom.join.Steve"
    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }
}
