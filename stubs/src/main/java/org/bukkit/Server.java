// Stand-in for Bukkit's Server, with worlds made on first use. Its main is a stand-in server that
// loads the plug-in that plugin.yml names and runs the lines typed (see README.md).
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.function.Function;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, World> worlds = new HashMap<>();

    /**
     * Bukkit gives null for a world that is not loaded; this creates and keeps a world of that
     * name.
     */
    public World getWorld(String name) { return worlds.computeIfAbsent(name, World::new); }

    public static void main(String[] a) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, Object>> perms = (Map) yml.get("permissions"), commands = (Map) yml.get("commands");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.setDataFolder(new File("plugins", (String) yml.get("name")));
        Server server = Bukkit.getServer();
        plugin.onEnable();
        // Only a literal true default is granted to new players; Bukkit also accepts op and not
        // op, which this ignores.
        List<String> defaults = perms.keySet().stream().filter(p -> perms.get(p).get("default") == Boolean.TRUE).toList();
        Map<String, Player> players = new HashMap<>();
        Function<String, Player> join = n -> new Player(n, new Location(server.getWorld("world"), 0, 64, 0), defaults);
        CommandSender console = m -> System.out.println("[console] " + m);
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String[] line = in.nextLine().split(": /", 2), args = line[line.length - 1].split(" +");
            CommandSender sender = line.length == 1 ? console : players.computeIfAbsent(line[0], join);
            if (sender == console && args[0].equals("op"))
                players.computeIfAbsent(args[1], join).permissions.addAll(perms.keySet());
            else if (sender == console && args[0].equals("tp"))
                players.computeIfAbsent(args[1], join).teleport(new Location(server.getWorld(args[2]),
                        Double.parseDouble(args[3]), Double.parseDouble(args[4]), Double.parseDouble(args[5])));
            else if (commands.containsKey(args[0]))
                plugin.onCommand(sender, new Command(args[0]), args[0], Arrays.copyOfRange(args, 1, args.length));
            else
                sender.sendMessage("Unknown command.");
        }
    }
}
