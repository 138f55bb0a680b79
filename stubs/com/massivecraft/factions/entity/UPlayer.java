// Stand-in for Factions' UPlayer.
package com.massivecraft.factions.entity;

import java.util.*;
import org.bukkit.entity.Player;

public class UPlayer
{
  static Map<String, UPlayer> all = new HashMap<>();
  public int power;
  public Faction faction;

  public static UPlayer get(Player p) { return all.computeIfAbsent(p.getName(), name -> new UPlayer()); }
  public int getPowerRounded() { return power; }
  public Faction getFaction() { return faction; }
}
