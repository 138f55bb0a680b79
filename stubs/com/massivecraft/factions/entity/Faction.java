// Stand-in for Factions' Faction: what the host sets.
package com.massivecraft.factions.entity;

import java.util.*;
import org.bukkit.entity.Player;

public class Faction
{
  public int power;
  public List<Player> online = new ArrayList<>();
  public List<UPlayer> members = new ArrayList<>();
  public int getPowerRounded() { return power; }
  public List<Player> getOnlinePlayers() { return online; }
  public List<UPlayer> getUPlayers() { return members; }
}
