/*
 * Static lookups of optional companion plugins; each first asks the plugin manager for the plugin
 * by name, so a missing one gives null or false. Economy and StatsAPI are loaded as registered
 * services, the Heroes and SimpleClans managers come from their cast plugin instances, and the
 * three boolean checks test presence only.
 */
package cz.Norlano.ConfigurableMessages;

import com.herocraftonline.heroes.Heroes;
import com.herocraftonline.heroes.characters.CharacterManager;

import net.milkbowl.vault.economy.Economy;
import net.sacredlabyrinth.phaed.simpleclans.SimpleClans;
import net.sacredlabyrinth.phaed.simpleclans.managers.ClanManager;
import nl.lolmewn.stats.api.StatsAPI;

import org.bukkit.Bukkit;

/** Hooks of the other plugins: null or false while one is not installed */
public class ConfigurableMessagesPluginHook
{
  private static boolean isInstalled(String name)
  {
    return Bukkit.getPluginManager().getPlugin(name) != null;
  }

  public static Economy getEconomy()
  {
    // With Vault installed but no economy provider registered, load gives null as well, so callers
    // must check for null either way.
    return isInstalled("Vault") ? Bukkit.getServicesManager().load(Economy.class) : null;
  }

  public static CharacterManager getHeroes()
  {
    return isInstalled("Heroes") ? ((Heroes) Bukkit.getPluginManager().getPlugin("Heroes")).getCharacterManager() : null;
  }

  public static StatsAPI getAPI()
  {
    return isInstalled("Stats") ? Bukkit.getServicesManager().load(StatsAPI.class) : null;
  }

  public static ClanManager getClanManager()
  {
    return isInstalled("SimpleClans") ? ((SimpleClans) Bukkit.getPluginManager().getPlugin("SimpleClans")).getClanManager() : null;
  }

  public static boolean isMcmmo()
  {
    return isInstalled("mcMMO");
  }

  public static boolean isPvPStats()
  {
    return isInstalled("pvpstats");
  }

  public static boolean isFactions()
  {
    return isInstalled("Factions");
  }
}
