// Stand-in for Bukkit's Player: a name, a place, permissions and the messages sent to it.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private Location location;
    public final Set<String> permissions;
    public final List<String> messages = new ArrayList<>();

    public Player(String name, Location location, String... permissions) {
        this.name = name;
        this.location = location;
        this.permissions = new HashSet<>(Arrays.asList(permissions));
    }
    public String getName() { return name; }
    public Location getLocation() { return location; }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public boolean teleport(Location to) { location = to; return true; }
    public void sendMessage(String message) { messages.add(message); }
}
