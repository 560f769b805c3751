// Stand-in for Bukkit's JavaPlugin: its data folder, set by whoever loads it.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
    private File dataFolder;

    public File getDataFolder() { return dataFolder; }
    public void setDataFolder(File folder) { dataFolder = folder; }
    public void onEnable() {}
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
}
