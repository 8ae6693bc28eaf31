/*
 * Calling run ignores kind, casts the owner to OrientationSensorListener and sets requested
 * orientation 2 on that listener's activity.
 */
package E0;

import app.stats.OrientationSensorListener;

/**
 * Delayed task bound to an owner, picked by kind; kind 3 (the only one built) hands rotation back to
 * the user once the orientation listener has seen the device turned to the requested orientation.
 */
public final class u_2 implements Runnable {
    public final int kind;
    /**
     * Held as Object, so run throws ClassCastException for anything that is not an
     * OrientationSensorListener.
     */
    public final Object owner;

    public u_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // 2 is SCREEN_ORIENTATION_USER, which the listener and its lifecycle observer leave alone.
        ((OrientationSensorListener) this.owner).activity.setRequestedOrientation(2);
    }
}
