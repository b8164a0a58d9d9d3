// Stand-in for the PlaceholderAPI plugin: fills %player_name% only.
package me.clip.placeholderapi;

import java.util.List;
import org.bukkit.entity.Player;

/**
 * Every other %...% placeholder comes back unchanged here, with no expansions applied as the real
 * plugin would.
 */
public class PlaceholderAPI {
    public static String setPlaceholders(Player player, String text) {
        return text.replace("%player_name%", player.getName());
    }

    public static List<String> setPlaceholders(Player player, List<String> lines) {
        return lines.stream().map(line -> setPlaceholders(player, line)).toList();
    }
}
