// Stand-in for Minecraft server 1.6.2's player entity.
package net.minecraft.server.v1_6_R2;

public class EntityPlayer
{
  public PlayerConnection playerConnection = new PlayerConnection();
  public int ping;
}
