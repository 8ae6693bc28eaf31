/*
 * A TimerTask whose every run calls flush(1, period, delay) on the target held in the shared
 * TimerState, reading the fields at run time.
 */
package app.ping;

import java.util.TimerTask;

public final class PeriodicTask extends TimerTask {
   public final TimerState state;

   public PeriodicTask(TimerState state) {
      super();
      this.state = state;
   }

   public void run() {
      TimerState state = this.state;
      state.target.flush(1, state.period, state.delay);
   }
}
