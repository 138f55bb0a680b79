// Stand-in for Bukkit 1.6.2's FileConfiguration: what SnakeYAML read.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration
{
  Map<String, Object> values;

  public FileConfiguration(Object values) { this.values = (Map<String, Object>) values; }
  /**
   * Non-string values throw here; Bukkit returns their toString().
   */
  public String getString(String path) { return (String) values.get(path); }
  public FileConfiguration getConfigurationSection(String path) { return new FileConfiguration(values.get(path)); }
  public Map<String, Object> getValues(boolean deep) { return values; }
}
