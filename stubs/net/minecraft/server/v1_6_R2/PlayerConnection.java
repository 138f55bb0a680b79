// Stand-in for Minecraft server 1.6.2's connection: keeps the packets sent.
package net.minecraft.server.v1_6_R2;

import java.util.*;

public class PlayerConnection
{
  public List<Packet> sent = new ArrayList<>();
  public void sendPacket(Packet packet) { sent.add(packet); }
}
