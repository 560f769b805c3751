// Stand-in for Bukkit's Server: its worlds, each made on first use.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class Server {
    private final Map<String, World> worlds = new HashMap<>();

    public World getWorld(String name) { return worlds.computeIfAbsent(name, World::new); }
}
