// Stand-in for Bukkit 1.6.2's JavaPlugin: config.yml in the data folder.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
  public File dataFolder;
  FileConfiguration config;

  public void onEnable() {}
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
  public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }

  public void saveDefaultConfig()
  {
    dataFolder.mkdirs();
    try {
      Files.copy(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml").toPath());
    } catch (FileAlreadyExistsException e) {
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * A missing file throws here; Bukkit loads it empty, with the jar's config.yml as defaults.
   */
  public void reloadConfig()
  {
    try (Reader in = new FileReader(new File(dataFolder, "config.yml"))) {
      config = new FileConfiguration(new Yaml().load(in));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
