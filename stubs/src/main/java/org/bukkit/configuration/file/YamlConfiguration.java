// Stand-in for Bukkit's YamlConfiguration: hands each call on to org.bspfsystems:yamlconfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.List;
import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;
import org.bspfsystems.yamlconfiguration.file.FileConfiguration;

/**
 * Wraps rather than subclasses, offering only these methods, unlike Bukkit's YamlConfiguration.
 */
public class YamlConfiguration {
    private final FileConfiguration yaml;

    private YamlConfiguration(FileConfiguration yaml) { this.yaml = yaml; }
    public static YamlConfiguration loadConfiguration(File file) {
        return new YamlConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file));
    }
    public void save(File file) throws IOException { yaml.save(file); }
    public void set(String path, Object value) { yaml.set(path, value); }
    public String getString(String path) { return yaml.getString(path); }
    public double getDouble(String path) { return yaml.getDouble(path); }
    public List<String> getStringList(String path) { return yaml.getStringList(path); }
    public ConfigurationSection getConfigurationSection(String path) { return yaml.getConfigurationSection(path); }
}
