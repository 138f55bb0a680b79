// Stand-in for Bukkit 1.6.2's Permission.
package org.bukkit.permissions;

public class Permission
{
  String name;
  public Permission(String name) { this.name = name; }
  public String getName() { return name; }
}
