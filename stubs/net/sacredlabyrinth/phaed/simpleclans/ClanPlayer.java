// Stand-in for SimpleClans' ClanPlayer: what the host sets.
package net.sacredlabyrinth.phaed.simpleclans;

public class ClanPlayer
{
  public Clan clan;
  public int civilianKills, rivalKills, neutralKills, deaths;
  /**
   * KDR is a set field; SimpleClans computes it.
   */
  public float kdr;
  public Clan getClan() { return clan; }
  public int getCivilianKills() { return civilianKills; }
  public int getRivalKills() { return rivalKills; }
  public int getNeutralKills() { return neutralKills; }
  public int getDeaths() { return deaths; }
  public float getKDR() { return kdr; }
}
