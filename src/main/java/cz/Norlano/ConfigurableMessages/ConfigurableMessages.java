/*
 * Shows each online player a scoreboard sidebar whose line names are the keys of the config's
 * sidebar section, with each value worked out per player by ScoreboardItemsReplacer. onEnable
 * starts the TPS sampler every tick and, from tick 20, a once-a-second refresh that trims
 * CMScoreboardObjective.pl to online players and calls showSidebar for each. The hidden set is
 * shared by that refresh and the sidebar command. Reload removes scores under the old line names,
 * rereads the config, then refreshes players in pl.
 */
package cz.Norlano.ConfigurableMessages;

import cz.Norlano.ConfigurableMessages.ScoreBoard.*;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigurableMessages extends JavaPlugin
{
  public static String displayname;
  private CMScoreboardObjective objective;
  private ScoreboardScore score;
  /** Names of the players who hid their sidebar */
  private Set<String> hidden = new HashSet<String>();

  @Override
  public void onEnable()
  {
    // Must come before getConfig, so that a first start has a config.yml to read.
    saveDefaultConfig();
    displayname = getConfig().getString("displayname");
    objective = new CMScoreboardObjective(this);
    score = new ScoreboardScore(this);
    Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new ConfigurableMessagesTPS(), 0L, 1L);
    Bukkit.getScheduler().scheduleSyncRepeatingTask(this, () -> {
      CMScoreboardObjective.pl.retainAll(Arrays.asList(Bukkit.getOnlinePlayers()));
      for (Player p : Bukkit.getOnlinePlayers()) {
        showSidebar(p);
      }
    }, 20L, 20L);
  }

  private Map<String, Object> getLines()
  {
    return getConfig().getConfigurationSection("sidebar").getValues(false);
  }

  private void showSidebar(Player p)
  {
    // Hidden players and players already in pl skip the objective setup, but UpdateScore below
    // still runs for every player.
    if (!hidden.contains(p.getName()) && !CMScoreboardObjective.pl.contains(p)) {
      objective.SetScoreBoardObjective(p);
      objective.ScoreBoardDisplayObjective(p, ObjectiveDisplayPosition.SIDEBAR);
    }
    for (Map.Entry<String, Object> line : getLines().entrySet()) {
      // The value goes in as text; the reload test shows a plain number such as 5 yielding -1.
      score.UpdateScore(p, line.getKey(), ScoreboardItemsReplacer.getReplacedInt(String.valueOf(line.getValue()), p));
    }
  }

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    boolean sidebar = cmd.getName().equals("sidebar");
    // matches needs the whole argument to fit, so "hidden" fails; returning false makes Bukkit
    // show the command's usage.
    if (args.length != 1 || !args[0].matches(sidebar ? "hide|show" : "reload")) {
      return false;
    }
    if (!sender.hasPermission(sidebar ? ConfigurableMessagesPermissions.sidebar : ConfigurableMessagesPermissions.reload)) {
      sender.sendMessage("You don't have permission to do that.");
      return true;
    }
    if (sidebar) {
      Player p = (Player) sender;
      if (args[0].equals("hide")) {
        // Recorded before the removal so that the next one-second refresh does not send the
        // objective again.
        hidden.add(p.getName());
        objective.RemoveScoreBoardObjective(p);
      } else {
        hidden.remove(p.getName());
        showSidebar(p);
      }
      return true;
    }
    // Runs before reloadConfig, because only then does getLines still give the old line names to
    // remove.
    for (Player p : CMScoreboardObjective.pl) {
      for (String line : getLines().keySet()) {
        score.RemoveScore(p, line, 0);
      }
    }
    reloadConfig();
    displayname = getConfig().getString("displayname");
    objective.init();
    score.init();
    // In the reload test this order yields the old scores removed (mode 1), the objective renamed
    // (mode 2), then the new lines (mode 0).
    for (Player p : CMScoreboardObjective.pl) {
      objective.UpdateScoreBoardObjective(p);
      showSidebar(p);
    }
    sender.sendMessage("ConfigurableMessages reloaded.");
    return true;
  }
}
