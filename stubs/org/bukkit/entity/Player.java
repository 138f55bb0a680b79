// Stand-in for Bukkit 1.6.2's Player.
package org.bukkit.entity;

public interface Player extends org.bukkit.command.CommandSender
{
  String getName();
  int getTotalExperience();
  int getExpToLevel();
  double getHealth();
}
