/*
 * Implements a Bukkit plugin command, pwarp, whose subcommands set, del, list and warp manage
 * named teleport points. Each warp is stored in the settings data as world name plus x, y and z
 * under "warps.<name>", and its name is also kept in the string list "list". The set and del
 * subcommands update both places and then call saveData, so the two stay in step. The list and
 * warp subcommands only read them.
 */
package me.qualabex.warp;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Warp extends JavaPlugin {

    /**
     * Shared instance obtained at construction; setup(this) in onEnable must run before any
     * command reads or writes data through it.
     */
    SettingsManager settings = SettingsManager.getInstance();

    @Override
    public void onEnable() {
        settings.setup(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        // Console senders are rejected because every subcommand relies on a player's name or
        // location.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "This plugin is for players only!");
            return true;
        }

        Player p = (Player) sender;
        String name = p.getName();

        // Re-read on every command, so the list always reflects the latest saved data; the null
        // check guarantees a usable list below.
        List<String> WarpList = settings.getData().getStringList("list");
        if(WarpList == null) WarpList = new ArrayList<String>();

        if (cmd.getName().equalsIgnoreCase("pwarp")) {
            if (args.length == 0) {
                p.sendMessage("Please use the arguments: set, del, warp, or list.");
                return true;
            }
            if (args[0].equalsIgnoreCase("set")) {
                if(p.hasPermission("warps.set")) {

                    String wname = "";

                    // With no name given, the warp is named after the player, so Steve running
                    // "pwarp set" writes "warps.Steve".
                    if(args.length == 1) wname = name;
                    if(args.length >= 2) {
                        // Without warps.set.others, a name matching the player's own ignoring case
                        // is still allowed and stored under the exact player name.
                        if (p.hasPermission("warps.set.others")) wname = args[1];
                        else if (args[1].equalsIgnoreCase(name)) wname = name;
                        else {
                            p.sendMessage(ChatColor.RED + "You don't have permission to send other players warps!");
                            return true;
                        }
                    }

                    // Only the world name and coordinates are stored; the player's facing
                    // direction is not kept.
                    settings.getData()
                            .set("warps." + wname + ".world", p.getLocation().getWorld().getName());
                    settings.getData()
                            .set("warps." + wname + ".x", p.getLocation().getX());
                    settings.getData()
                            .set("warps." + wname + ".y", p.getLocation().getY());
                    settings.getData()
                            .set("warps." + wname + ".z", p.getLocation().getZ());

                    // Re-setting an existing warp overwrites its coordinates without adding a
                    // duplicate name.
                    if(!WarpList.contains(wname)) WarpList.add(wname);

                    settings.getData().set("list", WarpList);

                    settings.saveData();
                    p.sendMessage(ChatColor.GREEN + "Set warp " + wname + "!");
                } else
                    p.sendMessage(ChatColor.RED + "You don't have the necessary permissions!");
            } else if(args[0].equalsIgnoreCase("list")) {
                String list = "Warps: ";
                // For [A, B, C] this builds "Warps: A, B, and C."; a single entry gives "Warps:
                // A"; an empty list sends just "Warps: ".
                for(int i=0; i < WarpList.size(); i++) {
                    if(WarpList.size() == 1) {
                        list += WarpList.get(i);
                        p.sendMessage(list);
                        return true;
                    }
                    else {
                        if((WarpList.size() - 1) == i) list += "and " + WarpList.get(i) + ".";
                        else list += WarpList.get(i) + ", ";
                    }
                }
                p.sendMessage(list);
            } else if(args[0].equalsIgnoreCase("del")) {
                String wname = "";
                // Deleting one's own warp needs no permission, but any explicit name, even the
                // player's own, requires warps.del.others.
                if(args.length == 1) wname = name;
                if(args.length >= 2) {
                    if(p.hasPermission("warps.del.others"))
                        wname = args[1];
                    else {
                        p.sendMessage(ChatColor.RED + "You don't have permission to remove other player's warps!");
                        return true;
                    }
                }

                // A missing section means no warp is stored under that name.
                if(settings.getData().getConfigurationSection("warps." + wname) == null) {
                    p.sendMessage(ChatColor.RED + "Warp " + wname + " does not exist!");
                    return true;
                }

                // Setting the section to null removes the entire warp entry; the name is then
                // dropped from "list" so listings stay consistent.
                settings.getData().set("warps." + wname, null);
                WarpList.remove(wname);
                settings.getData().set("list", WarpList);
                settings.saveData();
                p.sendMessage(ChatColor.GREEN + "Removed warp " + wname + "!");
            } else if(args[0].equalsIgnoreCase("warp")) {
                // pwarp warp <warp>

                if(args.length == 1) {
                    p.sendMessage(ChatColor.RED + "Please specify a name!");
                    return true;
                }


                // Teleporting needs no permission and works for any stored warp, not only the
                // player's own.
                if(settings.getData().getConfigurationSection("warps." + args[1]) == null) {
                    p.sendMessage(ChatColor.RED + "Warp " + args[1] + " does not exist!");
                    return true;
                }

                World w = Bukkit.getServer().getWorld(settings.getData().getString("warps." + args[1] + ".world"));
                double x = settings.getData().getDouble("warps." + args[1] + ".x");
                double y = settings.getData().getDouble("warps." + args[1] + ".y");
                double z = settings.getData().getDouble("warps." + args[1] + ".z");
                p.teleport(new Location(w, x, y, z));
                p.sendMessage(ChatColor.GREEN + "Teleported to " + args[1] + "!");
            } else {
                p.sendMessage("Please use the arguments: set, del, warp, or list.");
            }
        }
        // Returning true tells Bukkit the command was handled, so it never prints the command's
        // usage text.
        return true;
    }
}
