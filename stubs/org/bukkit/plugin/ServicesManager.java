// Stand-in for Bukkit 1.6.2's ServicesManager.
package org.bukkit.plugin;

import java.util.*;

public class ServicesManager
{
  public Map<Class<?>, Object> services = new HashMap<>();
  public <T> T load(Class<T> service) { return service.cast(services.get(service)); }
}
