// Stand-in for a Bukkit command: only its name.
package org.bukkit.command;

public record Command(String getName) {
}
