// Stand-in for CraftBukkit 1.6.2's CraftPlayer; chat sent to it is printed.
package org.bukkit.craftbukkit.v1_6_R2.entity;

import java.util.*;
import net.minecraft.server.v1_6_R2.EntityPlayer;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public class CraftPlayer implements Player
{
  public String name, lastMessage;
  public List<String> permissions;
  public EntityPlayer handle = new EntityPlayer();
  public int exp, expToLevel;
  public double health = 20;

  public CraftPlayer(String name, String... permissions) { this.name = name; this.permissions = Arrays.asList(permissions); }
  public EntityPlayer getHandle() { return handle; }
  public String getName() { return name; }
  public int getTotalExperience() { return exp; }
  public int getExpToLevel() { return expToLevel; }
  public double getHealth() { return health; }
  public boolean hasPermission(Permission perm) { return permissions.contains(perm.getName()); }
  /**
   * Prints to standard output and keeps lastMessage, where CraftBukkit sends the chat to the
   * client.
   */
  public void sendMessage(String message) { System.out.println(name + " < " + (lastMessage = message)); }
}
