// Stand-in for the Bukkit API: see README.md.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.put(listener, plugin);
    }

    public void unregisterAll(JavaPlugin plugin) {
        listeners.values().removeIf(plugin::equals);
    }

    // Calls each @EventHandler method whose parameter fits the event
    public void callEvent(PlayerEvent event) {
        for (Listener listener : listeners.keySet()) {
            // Only public handler methods are found, while Bukkit also calls non-public ones.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        // A failing handler stops the remaining ones, whereas Bukkit logs the
                        // error and carries on.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
