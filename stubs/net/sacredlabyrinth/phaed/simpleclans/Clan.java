// Stand-in for SimpleClans' Clan: what the host sets.
package net.sacredlabyrinth.phaed.simpleclans;

import java.util.*;

public class Clan
{
  public List<ClanPlayer> members = new ArrayList<>(), onlineMembers = new ArrayList<>(), allAllyMembers = new ArrayList<>();
  public List<String> rivals = new ArrayList<>(), allies = new ArrayList<>();
  public double balance;
  /**
   * KDR and kill totals are set fields here; SimpleClans works them out from members.
   */
  public float totalKDR;
  public int totalCivilian, totalNeutral, totalRival, totalDeaths;
  public List<ClanPlayer> getMembers() { return members; }
  public List<ClanPlayer> getOnlineMembers() { return onlineMembers; }
  public List<ClanPlayer> getAllAllyMembers() { return allAllyMembers; }
  public List<String> getRivals() { return rivals; }
  public List<String> getAllies() { return allies; }
  public double getBalance() { return balance; }
  public float getTotalKDR() { return totalKDR; }
  public int getTotalCivilian() { return totalCivilian; }
  public int getTotalNeutral() { return totalNeutral; }
  public int getTotalRival() { return totalRival; }
  public int getTotalDeaths() { return totalDeaths; }
}
