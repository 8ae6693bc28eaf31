// Stands for media3's DebugTextViewHelper (R8 name F2.a_2), whose start()/stop() R8 inlined into the callers over its
// fields: a = the player (t/W0 = add/removeListener of the updater c_4), b = the text view, b() = updateAndPost, d =
// started. It is the real helper: a.t hands on to its start() (which also posts the first update, so b() adds nothing)
// and a.W0 to its stop(); c_4 only stands in the callers' calls.
package F2;

import android.widget.TextView;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.util.DebugTextViewHelper;

public final class a_2 extends DebugTextViewHelper {
    public final Player a;
    public final TextView b;
    public final a_3 c_4 = new a_3();
    /**
     * This stub never sets d, so it stays false after t and W0; the started flag that
     * DebugTextViewHelper itself keeps is private.
     */
    public boolean d;

    public a_2(ExoPlayer player, TextView textView) {
        super(player, textView);
        this.b = textView;
        this.a = new Player(this);
    }

    /** updateAndPost: the real start() has posted it already. */
    public void b() {
    }

    /** The helper's updater as the callers pass it; the real helper posts its own. */
    public static final class a_3 implements Runnable {
        @Override
        public void run() {
        }
    }

    /** The player as the inlined start/stop use it. */
    public static final class Player {
        private final DebugTextViewHelper helper;

        Player(DebugTextViewHelper helper) {
            this.helper = helper;
        }

        public void t(a_3 updater) {
            helper.start();
        }

        public void W0(a_3 updater) {
            helper.stop();
        }
    }
}
