/*
 * Reads a player's ping from the server entity behind CraftPlayer; any other Player type fails the
 * cast.
 */
package cz.Norlano.ConfigurableMessages.Compatibility;

import org.bukkit.craftbukkit.v1_6_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CompatibilityManager
{
  public static int getPing(Player p)
  {
    return ((CraftPlayer) p).getHandle().ping;
  }
}
