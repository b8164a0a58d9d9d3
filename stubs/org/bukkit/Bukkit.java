// Stand-in for a Minecraft server and its console.
package org.bukkit;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    public static final Set<String> OPS = new HashSet<>();
    private static final List<Listener> LISTENERS = new ArrayList<>();

    /**
     * Prints to standard output and returns nothing, unlike Bukkit, which sends the message to
     * every online player and returns how many received it.
     */
    public static void broadcastMessage(String message) {
        System.out.println(message);
    }

    public Bukkit getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored, unlike Bukkit, which ties the listener to that plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        LISTENERS.add(listener);
    }

    public Logger getLogger() {
        return new Logger("Server", null) {
            public void info(String message) {
                broadcastMessage(message);
            }
        };
    }

    public static JavaPlugin load() throws Exception {
        LISTENERS.clear();
        YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
        plugin.configFile = new File("plugins/" + description.getString("name"), "config.yml");
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = load();
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            handle(plugin, console.nextLine());
        }
        plugin.onDisable();
    }

    public static void handle(JavaPlugin plugin, String line) throws Exception {
        String[] words = line.split(" ");
        if (words[0].equals("op")) {
            OPS.add(words[1]);
        } else if (words[0].equals("quit")) {
            for (Listener listener : LISTENERS) {
                for (var method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == PlayerQuitEvent.class) {
                        method.invoke(listener, new PlayerQuitEvent(new Player(words[1])));
                    }
                }
            }
        } else {
            int at = words[0].startsWith("/") ? 0 : 1;
            CommandSender sender = at == 0 ? System.out::println : new Player(words[0]);
            String label = words[at].substring(1);
            plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, at + 1, words.length));
        }
    }
}
