package me.qualabex.warp;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Keeps the warps in data.yml in the plugin's data folder.
 */
public class SettingsManager {

    private static final SettingsManager instance = new SettingsManager();

    private File dfile;
    private YamlConfiguration data;

    public static SettingsManager getInstance() {
        return instance;
    }

    public void setup(JavaPlugin p) {
        p.getDataFolder().mkdirs();
        dfile = new File(p.getDataFolder(), "data.yml");
        data = YamlConfiguration.loadConfiguration(dfile);
        // A missing file loads empty and is written at once.
        if (!dfile.exists()) saveData();
    }

    public YamlConfiguration getData() {
        return data;
    }

    public void saveData() {
        try {
            data.save(dfile);
        } catch (IOException e) {
            System.err.println("Could not save data.yml!");
        }
    }
}
