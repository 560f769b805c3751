// Stand-in for Bukkit's Player: what it is sent is kept and printed as "[NAME] message"; a teleport prints its place.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private Location location;
    public final Set<String> permissions;
    public final List<String> messages = new ArrayList<>();

    public Player(String name, Location location, Collection<String> permissions) {
        this.name = name;
        this.location = location;
        this.permissions = new HashSet<>(permissions);
    }
    public String getName() { return name; }
    public Location getLocation() { return location; }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public boolean teleport(Location to) { location = to; System.out.println("[" + name + "] now at " + to); return true; }
    public void sendMessage(String message) { messages.add(message); System.out.println("[" + name + "] " + message); }
}
