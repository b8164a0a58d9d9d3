// Stand-in for a Bukkit player: an op once the console ops it; its messages print as [NAME] text.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public record Player(String getName) implements CommandSender {
    public boolean isOp() {
        return Bukkit.OPS.contains(getName);
    }

    public void sendMessage(String message) {
        System.out.println("[" + getName + "] " + message);
    }
}
