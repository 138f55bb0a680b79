package cz.Norlano.ConfigurableMessages;

import org.bukkit.permissions.Permission;

/**
 * Permission node class.
 */
public class ConfigurableMessagesPermissions 
{
  /** Permission node for sidebar command */
  public static Permission sidebar = new Permission("cm.sidebar");
  /** Permission node for reload command */
  public static Permission reload = new Permission("cm.reload");
  /** Permission node for automessage show command */
  public static Permission automessageshow = new Permission("cm.automessage.show");
  /** Permission node for automessage command */
  public static Permission automessagecommand = new Permission("cm.automessage.command");
}
