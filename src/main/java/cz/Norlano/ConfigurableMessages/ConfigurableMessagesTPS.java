package cz.Norlano.ConfigurableMessages;

/** Run every tick; keeps the times of the last 600 ticks */
public class ConfigurableMessagesTPS implements Runnable
{
  private static long[] tickTimes = new long[600];
  private static int tickCount = 0;

  public void run()
  {
    tickTimes[tickCount++ % 600] = System.nanoTime();
  }

  /** Ticks per second over the last ticks; 20 until that many have run */
  public static double getTPS(int ticks)
  {
    if (tickCount <= ticks) {
      return 20.0D;
    }
    // ticks must stay below 600, or both indexes name the same slot and the result is infinite.
    // Example: 20 ticks spanning 1.05 s give 19.05.
    return ticks * 1.0E9D / (tickTimes[(tickCount - 1) % 600] - tickTimes[(tickCount - 1 - ticks) % 600]);
  }
}
