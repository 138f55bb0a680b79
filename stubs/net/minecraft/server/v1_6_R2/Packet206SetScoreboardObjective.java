// Stand-in for Minecraft server 1.6.2's objective packet.
package net.minecraft.server.v1_6_R2;

public class Packet206SetScoreboardObjective extends Packet
{
  public String a, b;
  public int c;
  public String toString() { return "objective " + a + " \"" + b + "\" mode " + c; }
}
