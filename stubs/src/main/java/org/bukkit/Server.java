// Stand-in for a Minecraft server: see README.md. It enables the plug-in that plugin.yml names, then
// runs console lines until end of input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements CommandSender {
    private final PluginManager pluginManager = new PluginManager();
    private final PrintStream out;
    private JavaPlugin plugin;

    public Server(PrintStream out) {
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out);
        server.enable(new File("plugins"));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line = console.readLine(); line != null; line = console.readLine()) {
            try {
                server.run(line);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public void enable(File pluginsFolder) throws ReflectiveOperationException {
        PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
        plugin.init(this, description, new File(pluginsFolder, description.getName()));
        plugin.onEnable();
    }

    // "join|quit <name> [display name]" and "kick <name> <reason>" fire the event and print its message;
    // any other line is a command.
    public void run(String line) {
        String[] words = line.trim().split("\\s+", 3);
        String name = words.length > 1 ? words[1] : null;
        String rest = words.length > 2 ? words[2] : name;
        Player player = new Player(name, rest);
        if (name != null && words[0].equals("join")) {
            PlayerJoinEvent event = new PlayerJoinEvent(player, rest + " joined the game");
            pluginManager.callEvent(event);
            show(event.getJoinMessage());
        } else if (name != null && words[0].equals("quit")) {
            PlayerQuitEvent event = new PlayerQuitEvent(player, rest + " left the game");
            pluginManager.callEvent(event);
            show(event.getQuitMessage());
        } else if (words.length > 2 && words[0].equals("kick")) {
            PlayerKickEvent event = new PlayerKickEvent(new Player(name, name), rest, name + " left the game");
            pluginManager.callEvent(event);
            show(event.getLeaveMessage());
        } else if (!line.isBlank()) {
            String[] parts = line.trim().split("\\s+");
            Command command = plugin.getCommand(parts[0]);
            if (command == null) {
                out.println("Unknown command: " + parts[0]);
            } else {
                // The boolean that execute returns is dropped, so a false result prints nothing,
                // unlike Bukkit, where a plug-in command then sends its usage text.
                command.execute(this, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
            }
        }
    }

    private void show(String message) {
        out.println(message == null ? "(no message shown)" : message);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public void sendMessage(String message) {
        out.println(message);
    }
}
