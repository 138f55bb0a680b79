// Stand-in for Minecraft server 1.6.2's display objective packet.
package net.minecraft.server.v1_6_R2;

public class Packet208SetScoreboardDisplayObjective extends Packet
{
  public int a;
  public String b;
  public String toString() { return "display " + b + " in slot " + a; }
}
