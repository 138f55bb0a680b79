// Stand-in for CraftBukkit's start: see the README.
package org.bukkit.craftbukkit;

import java.io.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.craftbukkit.v1_6_R2.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main
{
  /**
   * Unlike CraftBukkit's Main, which starts a server, this builds players from arguments like
   * NAME=perm1,perm2, runs each stdin line as "NAME command args", then prints every player's
   * packets after 20 ticks.
   */
  public static void main(String[] args) throws Exception
  {
    Map<String, Object> yml = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
    Map<?, Map<?, ?>> commands = (Map<?, Map<?, ?>>) yml.get("commands");
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
    plugin.dataFolder = new File("plugins", (String) yml.get("name"));
    CraftPlayer[] players = new CraftPlayer[args.length];
    for (int i = 0; i < args.length; i++) {
      String[] s = args[i].split("=");
      players[i] = new CraftPlayer(s[0], (s.length > 1 ? s[1] : "").split(","));
    }
    Bukkit.players = players;
    plugin.onEnable();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line = ""; line != null; line = in.readLine()) {
      String[] w = line.trim().split(" +");
      for (CraftPlayer p : players) {
        if (w.length > 1 && p.name.equals(w[0]) && commands.containsKey(w[1])
            && !plugin.onCommand(p, new Command(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length))) {
          p.sendMessage((String) commands.get(w[1]).get("usage"));
        }
      }
      for (int i = 0; i < 20; i++) {
        Bukkit.getScheduler().tick();
      }
      for (CraftPlayer p : players) {
        for (Object packet : p.handle.playerConnection.sent) {
          System.out.println(p.name + " > " + packet);
        }
        p.handle.playerConnection.sent.clear();
      }
    }
  }
}
