// Stand-in for Bukkit 1.6.2's CommandSender.
package org.bukkit.command;

public interface CommandSender
{
  void sendMessage(String message);
  boolean hasPermission(org.bukkit.permissions.Permission perm);
}
