// Stand-in for mcMMO's ExperienceAPI: levels under "PLAYER.SKILL".
package com.gmail.nossr50.api;

import java.util.*;
import org.bukkit.entity.Player;

public class ExperienceAPI
{
  public static Map<String, Integer> levels = new HashMap<>();

  /**
   * Unknown skill names give 0 here, where mcMMO throws.
   */
  public static int getLevel(Player p, String skill) { return levels.getOrDefault(p.getName() + "." + skill, 0); }

  public static int getPowerLevel(Player p)
  {
    return levels.entrySet().stream().filter(level -> level.getKey().startsWith(p.getName() + ".")).mapToInt(Map.Entry::getValue).sum();
  }
}
