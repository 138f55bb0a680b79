// Stand-in for the SimpleClans plugin.
package net.sacredlabyrinth.phaed.simpleclans;

import net.sacredlabyrinth.phaed.simpleclans.managers.ClanManager;

public class SimpleClans extends org.bukkit.plugin.java.JavaPlugin
{
  ClanManager clans = new ClanManager();
  public ClanManager getClanManager() { return clans; }
}
