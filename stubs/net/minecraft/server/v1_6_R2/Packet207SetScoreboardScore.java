// Stand-in for Minecraft server 1.6.2's score packet.
package net.minecraft.server.v1_6_R2;

public class Packet207SetScoreboardScore extends Packet
{
  public String a, b;
  public int c, d;
  public String toString() { return "score " + a + "=" + c + " of " + b + " mode " + d; }
}
