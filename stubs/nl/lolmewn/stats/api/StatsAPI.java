// Stand-in for Stats' API: playtime (s), blocks broken, placed, deaths, kills.
package nl.lolmewn.stats.api;

import java.util.*;

public class StatsAPI
{
  public Map<String, double[]> stats = new HashMap<>();
  double get(String player, int i) { return stats.getOrDefault(player, new double[5])[i]; }
  public double getPlaytime(String player) { return get(player, 0); }
  public double getTotalBlocksBroken(String player) { return get(player, 1); }
  public double getTotalBlocksPlaced(String player) { return get(player, 2); }
  public double getTotalDeaths(String player) { return get(player, 3); }
  public double getTotalKills(String player) { return get(player, 4); }
}
