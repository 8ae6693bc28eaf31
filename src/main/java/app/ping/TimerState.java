/*
 * A mutable holder that PeriodicTask reads on each run: the flush target, the period and delay
 * passed to it, and the timer.
 */
package app.ping;

import java.util.Timer;

public final class TimerState {
   public FlushTarget target;
   public long period;
   public long delay;
   public Timer timer;

   public TimerState() {
   }
}
