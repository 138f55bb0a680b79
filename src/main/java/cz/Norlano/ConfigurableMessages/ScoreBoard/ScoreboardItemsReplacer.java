/*
 * Turns a scoreboard placeholder key, such as "%bal" or "%mana", into a whole-number score for one
 * player. getReplacedInt asks each plugin-backed source in a fixed order, but only when its hook
 * reports the plugin as present, and returns the first answer that is not -1. Built-in server and
 * player values are tried last. Every helper returns -1 for a key it does not handle, so a key
 * matched by an earlier source hides the same key in a later one, and a real value of -1 falls
 * through to the next source.
 */
package cz.Norlano.ConfigurableMessages.ScoreBoard;

import com.gmail.nossr50.api.ExperienceAPI;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.UPlayer;

import cz.Norlano.ConfigurableMessages.Compatibility.CompatibilityManager;
import cz.Norlano.ConfigurableMessages.ConfigurableMessagesPluginHook;
import cz.Norlano.ConfigurableMessages.ConfigurableMessagesTPS;

import java.util.Calendar;

import net.sacredlabyrinth.phaed.simpleclans.Clan;
import net.sacredlabyrinth.phaed.simpleclans.ClanPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import praxis.slipcor.pvpstats.PSMySQL;

/**
 * Holds only static methods and no state; every call reads live values from the server, the
 * runtime or the hooked plugins.
 */
public class ScoreboardItemsReplacer
{
	
  /**
   * Returns -1 when no source knows the key; for example "%unknown" passes through every enabled
   * source and then the local items, and comes back as -1.
   */
  public static int getReplacedInt(String key, Player p)
  {
    if (ConfigurableMessagesPluginHook.getEconomy() != null) {
      int score = getEconomyItems(key, p);
      if (score != -1) {
        return score;
      }
    }
    if (ConfigurableMessagesPluginHook.getHeroes() != null) {
      int score = getHeroesItems(key, p);
      if (score != -1) {
        return score;
      }
    }
    if (ConfigurableMessagesPluginHook.isMcmmo()) {
      int score = getMcmmoItems(key, p);
      if (score != -1) {
        return score;
      }
    }
    if (ConfigurableMessagesPluginHook.getAPI() != null) {
      int score = getStatsItems(key, p);
      if (score != -1) {
        return score;
      }
    }
    if (ConfigurableMessagesPluginHook.isPvPStats()) {
      int score = getPvPStatsItems(key, p);
      if (score != -1) {
        return score;
      }
    }
    if (ConfigurableMessagesPluginHook.isFactions()) {
      int score = getFactionItems(key, p);
      if (score != -1) {
        return score;
      }
    }
    if (ConfigurableMessagesPluginHook.getClanManager() != null) {
      int score = SimpleClansItems(key, p);
      if (score != -1) {
        return score;
      }
    }
    // Built-in keys are checked last, so they still resolve when no plugin is hooked at all.
    return getLocalItems(key, p);
  }
  
  private static int getLocalItems(String key, Player p)
  {
    if ("%tps".equals(key)) {
      // The reading is cut down to a whole number, so a value of 19.8 shows as 19.
      return (int)ConfigurableMessagesTPS.getTPS(20);
    }
    if ("%online_players".equals(key)) {
      // Uses the array form of the online-player list, so the count is taken from its length.
      return Bukkit.getOnlinePlayers().length;
    }
    if ("%ping".equals(key)) {
      return CompatibilityManager.getPing(p);
    }
    if ("%free_ram".equals(key)) {
      // Converts bytes to mebibytes by dividing by 1024 twice; 536870912 bytes free gives 512.
      return (int)(Runtime.getRuntime().freeMemory() / 1024L / 1024L);
    }
    if ("%max_ram".equals(key)) {
      return (int)(Runtime.getRuntime().maxMemory() / 1024L / 1024L);
    }
    if ("%date".equals(key))
    {
      // Gives only the day of the month, from 1 to 31, not a full date; the fifteenth gives 15.
      return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
    if ("%used_ram".equals(key)) {
      // Used heap is the allocated total minus the free part, in mebibytes.
      return (int)((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024L / 1024L);
    }
    if ("%used_ram_%".equals(key)) {
      // Gives the used share of the maximum heap as a percent, multiplying by 100 before dividing
      // in long arithmetic. With 1024 MiB allocated, 256 MiB free and a 2048 MiB maximum, the
      // result is 768*100/2048 = 37, cut down from 37.5.
      return (int)((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) * 100L / Runtime.getRuntime().maxMemory());
    }
    if ("%exp".equals(key)) {
      return p.getTotalExperience();
    }
    if ("%xp_to_level".equals(key)) {
      return p.getExpToLevel();
    }
    if ("%health".equals(key)) {
      // Health is truncated, so 19.5 shows as 19.
      return (int)p.getHealth();
    }
    return -1;
  }
  
  private static int getEconomyItems(String key, Player p)
  {
    if ("%bal".equals(key)) {
      // The balance is looked up by player name and truncated toward zero, so 12.99 gives 12.
      return (int)ConfigurableMessagesPluginHook.getEconomy().getBalance(p.getName());
    }
    return -1;
  }
  
  private static int getHeroesItems(String key, Player p)
  {
    if ("%level".equals(key)) {
      // Each Heroes key fetches the hero afresh through getHero(p); nothing is cached between
      // calls.
      return ConfigurableMessagesPluginHook.getHeroes().getHero(p).getLevel();
    }
    if ("%mana".equals(key)) {
      return ConfigurableMessagesPluginHook.getHeroes().getHero(p).getMana();
    }
    if ("%max_mana".equals(key)) {
      return ConfigurableMessagesPluginHook.getHeroes().getHero(p).getMaxMana();
    }
    if ("%mana_regen".equals(key)) {
      return ConfigurableMessagesPluginHook.getHeroes().getHero(p).getManaRegen();
    }
    return -1;
  }
  
  private static int getMcmmoItems(String key, Player p)
  {
    // The power level is a single call; the other keys below pass the skill as an upper-case name
    // string.
    if ("%powlvl".equals(key)) {
      return ExperienceAPI.getPowerLevel(p);
    }
    if ("%woodcutting".equals(key)) {
      return ExperienceAPI.getLevel(p, "WOODCUTTING");
    }
    if ("%acrobatics".equals(key)) {
      return ExperienceAPI.getLevel(p, "ACROBATICS");
    }
    if ("%archery".equals(key)) {
      return ExperienceAPI.getLevel(p, "ARCHERY");
    }
    if ("%axes".equals(key)) {
      return ExperienceAPI.getLevel(p, "AXES");
    }
    if ("%excavation".equals(key)) {
      return ExperienceAPI.getLevel(p, "EXCAVATION");
    }
    if ("%fishing".equals(key)) {
      return ExperienceAPI.getLevel(p, "FISHING");
    }
    if ("%herbalism".equals(key)) {
      return ExperienceAPI.getLevel(p, "HERBALISM");
    }
    if ("%mining".equals(key)) {
      return ExperienceAPI.getLevel(p, "MINING");
    }
    if ("%repair".equals(key)) {
      return ExperienceAPI.getLevel(p, "REPAIR");
    }
    if ("%taming".equals(key)) {
      return ExperienceAPI.getLevel(p, "TAMING");
    }
    if ("%unarmed".equals(key)) {
      return ExperienceAPI.getLevel(p, "UNARMED");
    }
    if ("%smelting".equals(key)) {
      return ExperienceAPI.getLevel(p, "SMELTING");
    }
    if ("%swords".equals(key)) {
      return ExperienceAPI.getLevel(p, "SWORDS");
    }
    return -1;
  }
  
  private static int getStatsItems(String key, Player p)
  {
    if ("%playtime".equals(key))
    {
      double playtime = ConfigurableMessagesPluginHook.getAPI().getPlaytime(p.getName());
      // The stored playtime is divided by 3600 and truncated, so 9000 becomes 2.
      return (int)(playtime / 3600.0D);
    }
    if ("%totalblockbreake".equals(key)) {
      return (int)ConfigurableMessagesPluginHook.getAPI().getTotalBlocksBroken(p.getName());
    }
    if ("%totalblockplace".equals(key)) {
      return (int)ConfigurableMessagesPluginHook.getAPI().getTotalBlocksPlaced(p.getName());
    }
    if ("%totaldeaths".equals(key)) {
      return (int)ConfigurableMessagesPluginHook.getAPI().getTotalDeaths(p.getName());
    }
    if ("%totaltkills".equals(key)) {
      return (int)ConfigurableMessagesPluginHook.getAPI().getTotalKills(p.getName());
    }
    return -1;
  }
  
  private static int getPvPStatsItems(String key, Player p)
  {
    if ("%pvpstats_deaths".equals(key)) {
      // Each key reads one named column for this player by name: deaths, kills or streak.
      return PSMySQL.getEntry(p.getName(), "deaths");
    }
    if ("%pvpstats_kills".equals(key)) {
      return PSMySQL.getEntry(p.getName(), "kills");
    }
    if ("%pvpstats_streak".equals(key)) {
      return PSMySQL.getEntry(p.getName(), "streak");
    }
    return -1;
  }
  
  private static int getFactionItems(String key, Player p)
  {
    // The faction player is looked up before any key is compared, so this runs on every call while
    // factions are hooked, even for unrelated keys.
    UPlayer uplayer = UPlayer.get(p);
    if ("%fac_power".equals(key)) {
      return uplayer.getPowerRounded();
    }
    // The faction is left null when no faction player was found.
    Faction faction = uplayer == null ? null : uplayer.getFaction();
    if ("%fac_f_power".equals(key)) {
      return faction.getPowerRounded();
    }
    if ("%fac_members_online".equals(key)) {
      return faction.getOnlinePlayers().size();
    }
    if ("%fac_members".equals(key)) {
      return faction.getUPlayers().size();
    }
    return -1;
  }
  
  private static int SimpleClansItems(String key, Player p)
  {
    // When the player has no clan record or no clan, every key returns -1, so the local items
    // still get their turn.
    ClanPlayer clanPlayer = ConfigurableMessagesPluginHook.getClanManager().getClanPlayer(p);
    if (clanPlayer != null)
    {
      Clan clan = clanPlayer.getClan();
      if (clan != null)
      {
        if ("%simc_kills".equals(key)) {
          // Personal kills are the sum of civilian, rival and neutral kills; 3 + 2 + 1 gives 6.
          return clanPlayer.getCivilianKills() + clanPlayer.getRivalKills() + clanPlayer.getNeutralKills();
        }
        if ("%simc_deaths".equals(key)) {
          return clanPlayer.getDeaths();
        }
        if ("%simc_kdr".equals(key)) {
          // The kill/death ratio is truncated, so 1.8 shows as 1.
          return (int)clanPlayer.getKDR();
        }
        if ("%simc_clan_kdr".equals(key)) {
          return (int)clan.getTotalKDR();
        }
        if ("%simc_member".equals(key)) {
          return clan.getMembers().size();
        }
        if ("%simc_clan_money".equals(key)) {
          return (int)clan.getBalance();
        }
        if ("%simc_rivals".equals(key)) {
          return clan.getRivals().size();
        }
        if ("%simc_allies".equals(key)) {
          return clan.getAllies().size();
        }
        if ("%simc_members_online".equals(key)) {
          return clan.getOnlineMembers().size();
        }
        if ("%simc_allies_total".equals(key)) {
          return clan.getAllAllyMembers().size();
        }
        if ("%simc_clan_kills".equals(key)) {
          // Clan kills add the same three categories over the whole clan.
          return clan.getTotalCivilian() + clan.getTotalNeutral() + clan.getTotalRival();
        }
        if ("%simc_clan_deaths".equals(key)) {
          return clan.getTotalDeaths();
        }
      }
      return -1;
    }
    return -1;
  }
}
