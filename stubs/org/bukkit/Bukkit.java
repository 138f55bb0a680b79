// Stand-in for Bukkit 1.6.2's Bukkit; the host sets the online players.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit
{
  /**
   * Set directly by callers here; real Bukkit asks the running server.
   */
  public static Player[] players = {};
  static PluginManager plugins = new PluginManager();
  static ServicesManager services = new ServicesManager();
  static BukkitScheduler scheduler = new BukkitScheduler();

  public static Player[] getOnlinePlayers() { return players; }
  public static PluginManager getPluginManager() { return plugins; }
  public static ServicesManager getServicesManager() { return services; }
  public static BukkitScheduler getScheduler() { return scheduler; }
}
