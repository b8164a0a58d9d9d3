// Stand-in for the Bukkit marker of event listeners.
package org.bukkit.event;

public interface Listener {
}
