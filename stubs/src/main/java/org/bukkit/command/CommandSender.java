// Stand-in for Bukkit's CommandSender: whoever sends a command, such as the console.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
