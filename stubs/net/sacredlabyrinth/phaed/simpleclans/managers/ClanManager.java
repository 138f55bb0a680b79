// Stand-in for SimpleClans' ClanManager.
package net.sacredlabyrinth.phaed.simpleclans.managers;

import java.util.*;
import net.sacredlabyrinth.phaed.simpleclans.ClanPlayer;

public class ClanManager
{
  public Map<String, ClanPlayer> players = new HashMap<>();
  public ClanPlayer getClanPlayer(org.bukkit.entity.Player p) { return players.get(p.getName()); }
}
