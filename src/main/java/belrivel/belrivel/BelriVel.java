/*
 * Broadcasts configured lines to everyone when a player quits, and answers one command from player
 * senders with help, reload or fallback messages. Message texts are read from the plugin config
 * into fields at enable and after a reload. Each handler resolves PlaceholderAPI placeholders
 * against the relevant player before sending. The quit handler and the command handler share only
 * these cached lists and the prefix.
 */
package belrivel.belrivel;

import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class BelriVel extends JavaPlugin implements Listener {
    private String prefix;
    /**
     * Each list holds one chat line per entry, so an empty list in the config makes the matching
     * handler send nothing.
     */
    private List<String> perplayerleave,helpmessages,noargsmessage,configreload, nopermission;
    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        // Writes the bundled config only when none exists yet, so loadMessages below reads real
        // values on first start.
        saveDefaultConfig();
        getServer().getLogger().info(ChatColor.translateAlternateColorCodes('&',"&7[&a+&7] &aServer Leave Message Loaded.... Completed."));
        loadMessages();
    }
    // Read at enable and again after each reload; every handler below uses these cached copies.
    private void loadMessages() {
        prefix=getConfig().getString("Prefix");
        perplayerleave=getConfig().getStringList("PerPlayerLeave");
        helpmessages=getConfig().getStringList("HelpMessages");
        noargsmessage=getConfig().getStringList("NoArgsMessage");
        configreload=getConfig().getStringList("ConfigReload");
        nopermission=getConfig().getStringList("NoPermission");

    }
    @Override
    public void onDisable() {
        getServer().getLogger().info(ChatColor.translateAlternateColorCodes('&',"&7[&c-&7] &cServer Leave Message Shutdown.... Completed."));
    }
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
   	 Player player = event.getPlayer();
        // Placeholders resolve against the quitting player, so each broadcast line can refer to
        // who left.
        List<String> lines = PlaceholderAPI.setPlaceholders(player,perplayerleave);
        for (String line : lines)
        {
            Bukkit.broadcastMessage(line);
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders fall through to the final return with no reply.
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("ServerJoinMessage")) {
                if (args.length > 0) {
                    // Any argument, including an unknown one, needs operator status; non-ops get
                    // the permission lines and stop here.
                    if (!player.isOp()) {
                        List<String> lines = PlaceholderAPI.setPlaceholders(player,nopermission);
                        String playerPrefix = PlaceholderAPI.setPlaceholders(player,prefix);
                        for (String line : lines)
                        {
                            player.sendMessage(playerPrefix+line);
                        }
                        return true;
                    }

                    if (args[0].equalsIgnoreCase("reload")) {
                        // These lines and the prefix are resolved before reloadConfig, so the
                        // confirmation uses the texts loaded before the reload.
                        List<String> lines = PlaceholderAPI.setPlaceholders(player,configreload);
                        String playerPrefix = PlaceholderAPI.setPlaceholders(player,prefix);
                        reloadConfig();
                        // Refreshes the cached fields; without it the reloaded file would not
                        // change any message.
                        loadMessages();
                        for (String line : lines)
                        {
                            player.sendMessage(playerPrefix+line);
                        }
                    }
                    // An operator's argument other than reload or help matches neither branch and
                    // gets no reply.
                    if (args[0].equalsIgnoreCase("help")) {
                        List<String> lines = PlaceholderAPI.setPlaceholders(player,helpmessages);
                        String playerPrefix = PlaceholderAPI.setPlaceholders(player,prefix);
                        for (String line : lines)
                        {
                            player.sendMessage(playerPrefix+line);
                        }
                    }
                } else {
                    List<String> lines = PlaceholderAPI.setPlaceholders(player,noargsmessage);
                    String playerPrefix = PlaceholderAPI.setPlaceholders(player,prefix);
                    for (String line : lines)
                    {
                        player.sendMessage(playerPrefix+line);
                    }
                }
            }
        }
        // Returning true in every case keeps Bukkit from printing the command's usage text.
        return true;
    }
}
