// Stand-in for Bukkit 1.6.2's scheduler: tick() waits 50 ms and runs the due tasks.
package org.bukkit.scheduler;

import java.util.*;

public class BukkitScheduler
{
  Map<Runnable, long[]> tasks = new LinkedHashMap<>();
  long ticks;

  public int scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period)
  {
    // Scheduling the same Runnable again replaces it; Bukkit runs both.
    tasks.put(task, new long[] {ticks + delay, period});
    return tasks.size();
  }

  public void tick() throws InterruptedException
  {
    Thread.sleep(50);
    ticks++;
    for (Map.Entry<Runnable, long[]> task : tasks.entrySet()) {
      if (task.getValue()[0] <= ticks) {
        task.getValue()[0] += task.getValue()[1];
        task.getKey().run();
      }
    }
  }
}
