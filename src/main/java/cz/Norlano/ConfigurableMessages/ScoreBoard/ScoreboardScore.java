/*
 * Sends raw score packets that set or clear a named entry's value under the objective that
 * CMScoreboardObjective registers, one player at a time. Both methods skip players absent from
 * CMScoreboardObjective.pl, so a player's scores change only after the objective was set for them
 * and stop changing once it is removed.
 */
package cz.Norlano.ConfigurableMessages.ScoreBoard;

import cz.Norlano.ConfigurableMessages.ConfigurableMessages;

import net.minecraft.server.v1_6_R2.Packet;
import net.minecraft.server.v1_6_R2.Packet207SetScoreboardScore;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_6_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ScoreboardScore
{

    Packet207SetScoreboardScore scorepacket;
    private String DisplayName;
    /**
     * Must match CMScoreboardObjective's objective name, since the packet links the score to that
     * objective only by this string.
     */
    private String objectivename = "Example_user";
    ConfigurableMessages plugin;

    public ScoreboardScore(ConfigurableMessages plugin)
    {
        this.plugin = plugin;
        init();
    }

    public void init()
    {
        this.DisplayName = ChatColor.translateAlternateColorCodes('&', ConfigurableMessages.displayname);
    }

    public void UpdateScore(Player p, String scorename, int value)
    {
        if (!CMScoreboardObjective.pl.contains(p)){
            return;
        }
        // A new packet is built for each call; the scorepacket field only keeps the last one sent.
        scorepacket = new Packet207SetScoreboardScore();
        scorepacket.a = scorename;
        scorepacket.b = objectivename;
        scorepacket.c = value;
        scorepacket.d = 0;
        sendPacket(p, scorepacket);
    }

    public void RemoveScore(Player p, String scorename, int value)
    {
        if (!CMScoreboardObjective.pl.contains(p)){
            return;
        }
        scorepacket = new Packet207SetScoreboardScore();
        scorepacket.a = scorename;
        scorepacket.b = objectivename;
        scorepacket.d = 1;
        sendPacket(p, scorepacket);
    }

    public static void sendPacket(Player player, Packet packet)
    {
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
    }
}
