// Stand-in for Bukkit 1.6.2's PluginManager.
package org.bukkit.plugin;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
  public Map<String, JavaPlugin> plugins = new HashMap<>();
  public JavaPlugin getPlugin(String name) { return plugins.get(name); }
}
