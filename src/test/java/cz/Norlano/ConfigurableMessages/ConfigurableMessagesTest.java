/*
 * JUnit tests that run the plugin on the stub server with two players and check the packets each
 * one receives. enable starts the plugin once in a temp data folder and ticks until the first
 * sidebar refresh has run; sent advances the scheduler, then returns and clears a player's
 * recorded packets, so most tests begin with sent(p, 0) to drop older packets. The plugin, players
 * and stub statics are shared by all tests.
 */
package cz.Norlano.ConfigurableMessages;

import static cz.Norlano.ConfigurableMessages.ScoreBoard.ScoreboardItemsReplacer.getReplacedInt;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.gmail.nossr50.api.ExperienceAPI;
import com.herocraftonline.heroes.Heroes;
import com.massivecraft.factions.entity.UPlayer;
import java.nio.file.Files;
import java.util.*;
import java.util.stream.*;
import net.milkbowl.vault.economy.Economy;
import net.sacredlabyrinth.phaed.simpleclans.*;
import nl.lolmewn.stats.api.StatsAPI;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.craftbukkit.v1_6_R2.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;
import praxis.slipcor.pvpstats.PSMySQL;

public class ConfigurableMessagesTest
{
  static ConfigurableMessages plugin = new ConfigurableMessages();
  /**
   * Steve holds both plugin permissions and Alex holds none, because the stub's hasPermission only
   * looks up names in this list.
   */
  static CraftPlayer steve = new CraftPlayer("Steve", "cm.sidebar", "cm.reload"), alex = new CraftPlayer("Alex");

  @BeforeClass
  public static void enable() throws Exception
  {
    // A fresh temp folder makes saveDefaultConfig copy the bundled config.yml instead of reusing
    // an earlier one.
    plugin.dataFolder = Files.createTempDirectory("cm").toFile();
    Bukkit.players = new CraftPlayer[] {steve, alex};
    plugin.onEnable();
    // The refresh task first runs at tick 20, so this is the earliest point at which sidebar
    // packets exist; Alex's packets stay uncleared for the sidebar test.
    sent(steve, 20);
  }

  static String sent(CraftPlayer p, int ticks) throws Exception
  {
    for (int i = 0; i < ticks; i++) {
      // Each stub tick sleeps 50 ms, so the TPS sampler measures close to 20.
      Bukkit.getScheduler().tick();
    }
    // A list's toString gives "[p1, p2, ...]", the form that the tests' regexes match.
    String sent = p.handle.playerConnection.sent.toString();
    p.handle.playerConnection.sent.clear();
    return sent;
  }

  static boolean command(CraftPlayer p, String name, String arg)
  {
    return plugin.onCommand(p, new Command(name), name, new String[] {arg});
  }

  @Test
  public void sidebar() throws Exception
  {
    // Expects an objective create (mode 0), display in slot 1 (the SIDEBAR ordinal), then one
    // score per config line, Players online being 2.
    assertTrue(sent(alex, 0).matches("\\[objective Example_user \"\u00a76\u00a7lServer\" mode 0, display Example_user in slot 1, score TPS=.*, score Players online=2 of .*"));
  }

  @Test
  public void sidebarCommand() throws Exception
  {
    sent(steve, 0);
    assertTrue(command(steve, "sidebar", "hide"));
    // Over 40 ticks, two refreshes, Steve receives only the removal packet, since the hidden set
    // blocks any new objective.
    assertTrue(sent(steve, 40).matches("\\[objective Example_user \".*\" mode 1]"));
    assertTrue(command(steve, "sidebar", "show"));
    assertTrue(sent(steve, 0).matches("\\[objective .* mode 0, display Example_user in slot 1, score .*"));
    assertTrue(command(alex, "sidebar", "hide"));
    // Alex lacks the sidebar permission, so the call still returns true but only sends this
    // message.
    assertEquals("You don't have permission to do that.", alex.lastMessage);
    // "foo" fails the hide|show match, so false is returned.
    assertFalse(command(steve, "sidebar", "foo"));
  }

  @Test
  public void reload() throws Exception
  {
    sent(steve, 0);
    // Replaces the config with two new lines so the reload must drop the old lines and add Exp and
    // N.
    Files.write(plugin.dataFolder.toPath().resolve("config.yml"), "displayname: '&aNew'\nsidebar:\n  Exp: '%exp'\n  N: 5".getBytes());
    assertTrue(command(steve, "cm", "reload"));
    // N's constant 5 comes out as -1, and Exp is 0 because Steve's stub exp was never set.
    assertTrue(sent(steve, 0).matches("\\[score TPS=0 of Example_user mode 1, .*, objective Example_user \"\u00a7aNew\" mode 2, score Exp=0 of Example_user mode 0, score N=-1 of Example_user mode 0]"));
  }

  static List<Integer> items(CraftPlayer p, String... keys)
  {
    // Maps each placeholder key through getReplacedInt for the given player.
    return Stream.of(keys).map(key -> getReplacedInt(key, p)).collect(Collectors.toList());
  }

  @Test
  public void serverItems()
  {
    CraftPlayer p = new CraftPlayer("Notch");
    p.exp = 70;
    p.expToLevel = 9;
    p.health = 17.5;
    p.handle.ping = 42;
    // Health 17.5 becomes 17; online_players is 2 because Bukkit.players holds Steve and Alex, not
    // Notch; an unknown key gives -1.
    assertEquals(asList(70, 9, 17, 42, 2, Calendar.getInstance().get(Calendar.DAY_OF_MONTH), -1), items(p, "%exp", "%xp_to_level", "%health", "%ping", "%online_players", "%date", "%none"));
    List<Integer> measured = items(p, "%tps", "%used_ram_%");
    // TPS and RAM use vary from run to run, so they are checked against ranges instead of exact
    // values.
    assertTrue(measured.get(0) > 0 && measured.get(0) <= 20 && measured.get(1) >= 0 && measured.get(1) <= Runtime.getRuntime().totalMemory() * 100 / Runtime.getRuntime().maxMemory());
  }

  @Test
  public void otherPluginsItems()
  {
    CraftPlayer p = new CraftPlayer("Notch");
    // No plugin is registered yet, so the balance gives -1; the plugins added below stay
    // registered for later tests.
    assertEquals(asList(-1), items(p, "%bal"));
    Heroes heroes = new Heroes();
    SimpleClans clans = new SimpleClans();
    StatsAPI stats = new StatsAPI();
    Map<String, JavaPlugin> plugins = Bukkit.getPluginManager().plugins;
    for (String name : asList("Vault", "mcMMO", "Stats", "pvpstats", "Factions")) {
      plugins.put(name, new JavaPlugin());
    }
    plugins.put("Heroes", heroes);
    plugins.put("SimpleClans", clans);
    // Every name gets 12.7, which the expected list shows truncated to 12.
    Bukkit.getServicesManager().services.put(Economy.class, (Economy) name -> 12.7);
    Bukkit.getServicesManager().services.put(StatsAPI.class, stats);
    heroes.getCharacterManager().getHero(p).level = 5;
    ExperienceAPI.levels.put("Notch.MINING", 3);
    // The stub's power level sums these two skills: 3 + 4 = 7.
    ExperienceAPI.levels.put("Notch.SWORDS", 4);
    // 7300 seconds of playtime comes out as 2, matching whole hours (7300 / 3600 ≈ 2.03).
    stats.stats.put("Notch", new double[] {7300, 0, 0, 0, 0});
    PSMySQL.entries.put("Notch.kills", 6);
    UPlayer.get(p).power = 10;
    ClanPlayer clanPlayer = new ClanPlayer();
    clanPlayer.clan = new Clan();
    // The three kill counts add up to the expected 6 for simc_kills.
    clanPlayer.civilianKills = clanPlayer.rivalKills = clanPlayer.neutralKills = 2;
    clans.getClanManager().players.put("Notch", clanPlayer);
    assertEquals(asList(12, 5, 7, 2, 6, 10, 6), items(p, "%bal", "%level", "%powlvl", "%playtime", "%pvpstats_kills", "%fac_power", "%simc_kills"));
  }
}
