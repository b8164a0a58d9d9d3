/*
 * Drives the plugin named in plugin.yml through the stub server: each test feeds console lines to
 * Bukkit.handle, disables the plugin, and compares all printed text against the expected lines
 * between the load and shutdown banners.
 */
package belrivel.belrivel;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

public class BelriVelTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Path config = Path.of("plugins/BelriVel/config.yml");
    private JavaPlugin plugin;

    @Before
    public void enable() throws Exception {
        // Removes a config.yml left by an earlier test, such as reload, so each run starts without
        // it.
        Files.deleteIfExists(config);
        System.setOut(new PrintStream(out, true, "UTF-8"));
        plugin = Bukkit.load();
        plugin.onEnable();
    }

    private void assertPrinted(String printed, String... lines) throws Exception {
        for (String line : lines) {
            Bukkit.handle(plugin, line);
        }
        plugin.onDisable();
        // Colour codes, the section sign plus one character, are stripped before comparing.
        assertEquals("[+] Server Leave Message Loaded.... Completed.\n" + printed + "[-] Server Leave Message Shutdown.... Completed.\n",
                out.toString("UTF-8").replaceAll("\u00a7.", ""));
    }

    @Test
    public void leave() throws Exception {
        assertPrinted("carol left.\n", "quit carol");
    }

    @Test
    public void command() throws Exception {
        assertPrinted("[bob] * Try help\n[bob] * No permission\n[al] * help: this list\n[al] * reload: reads config.yml\n", "bob /serverjoinmessage",
                "bob /serverjoinmessage help", "op al", "al /serverjoinmessage help", "al /serverjoinmessage list", "/serverjoinmessage help");
    }

    @Test
    public void reload() throws Exception {
        Files.writeString(config, "PerPlayerLeave: [bye %player_name%]");
        // The written list replaces the default, so bob's quit prints bye bob once the stub fills
        // %player_name%.
        assertPrinted("[al] * Reloaded\nbye bob\n", "op al", "al /serverjoinmessage reload", "quit bob");
    }
}
