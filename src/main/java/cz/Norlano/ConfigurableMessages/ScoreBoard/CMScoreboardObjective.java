/*
 * Builds raw server packets that register, update, unregister and place a single named objective
 * on one player's client. The static pl list records which players have been sent the registration
 * packet. The set, update and remove methods check it, so each player is registered at most once
 * and only registered players get updates or removal. ScoreboardScore reads the same list. The
 * title comes from the plugin's displayname setting when the object is built.
 */
package cz.Norlano.ConfigurableMessages.ScoreBoard;

import cz.Norlano.ConfigurableMessages.ConfigurableMessages;

import java.util.ArrayList;

import net.minecraft.server.v1_6_R2.Packet;
import net.minecraft.server.v1_6_R2.Packet206SetScoreboardObjective;
import net.minecraft.server.v1_6_R2.Packet208SetScoreboardDisplayObjective;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_6_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CMScoreboardObjective
{

    Packet206SetScoreboardObjective objectivepacket;
    /**
     * Every packet names the objective by this fixed string; ScoreboardScore hard-codes the same
     * value, so the two must stay equal for scores to reach this objective.
     */
    private String objectivename = "Example_user";
    private String DisplayName;
    private ObjectiveDisplayPosition position;
    protected ConfigurableMessages plugin;
    private Packet208SetScoreboardDisplayObjective displaypacket;
    /**
     * Shared by all instances and read by ScoreboardScore; membership uses Player.equals, and
     * within this class entries leave only through RemoveScoreBoardObjective.
     */
    public static ArrayList<Player> pl = new ArrayList<Player>();

    public CMScoreboardObjective(ConfigurableMessages plugin)
    {
        this.plugin = plugin;
        init();
    }

    public void init()
    {
        // Turns & colour codes into section-sign codes, e.g. "&aStats" becomes "§aStats"; calling
        // init again picks up a changed setting.
        this.DisplayName = ChatColor.translateAlternateColorCodes('&', ConfigurableMessages.displayname);
    }

    /*
     *Getters and setters
     */
    public ObjectiveDisplayPosition getPosition()
    {
        return position;
    }

    public void setPosition(ObjectiveDisplayPosition position)
    {
        this.position = position;
    }

    public String getObjectiveName()
    {
        return objectivename;
    }

    public String getDisplayName()
    {
        return DisplayName;
    }

    public void SetScoreBoardObjective(Player p)
    {
        if (pl.contains(p)){
            return;
        }
        // The player is added to pl only after the send call returns, so an exception during
        // sending leaves them unregistered and a later call retries.
        objectivepacket = new Packet206SetScoreboardObjective();
        objectivepacket.a = objectivename;
        objectivepacket.b = DisplayName;
        objectivepacket.c = 0;
        sendPacket(p, objectivepacket);
        pl.add(p);
        
    }

    public void RemoveScoreBoardObjective(Player p)
    {
        if (!pl.contains(p)){
            return;
        }
        objectivepacket = new Packet206SetScoreboardObjective();
        objectivepacket.a = objectivename;
        objectivepacket.b = DisplayName;
        objectivepacket.c = 1;
        sendPacket(p, objectivepacket);
        pl.remove(p);
    }

    public void UpdateScoreBoardObjective(Player p)
    {
        if (!pl.contains(p)){
            return;
        }
        objectivepacket = new Packet206SetScoreboardObjective();
        objectivepacket.a = objectivename;
        objectivepacket.b = DisplayName;
        objectivepacket.c = 2;
        sendPacket(p, objectivepacket);
    }

    /**
     * The cast throws ClassCastException for any Player that is not a CraftBukkit player.
     */
    public static void sendPacket(Player player, Packet packet)
    {
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
    }

    public void ScoreBoardDisplayObjective(Player p, ObjectiveDisplayPosition display)
    {
        displaypacket = new Packet208SetScoreboardDisplayObjective();
        // The enum's ordinal is sent as the slot number, so reordering ObjectiveDisplayPosition's
        // constants changes which slot the client uses; unlike the other methods this one does not
        // check pl.
        displaypacket.a = display.ordinal();
        displaypacket.b = this.objectivename;
        this.position = display;
        sendPacket(p, displaypacket);
    }
}
