// Stand-in for PvPStats' database: entries under "PLAYER.ENTRY".
package praxis.slipcor.pvpstats;

import java.util.*;

public class PSMySQL
{
  public static Map<String, Integer> entries = new HashMap<>();
  public static int getEntry(String player, String entry) { return entries.getOrDefault(player + "." + entry, 0); }
}
