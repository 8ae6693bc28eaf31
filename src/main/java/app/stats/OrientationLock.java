package app.stats;

import S1.u_2;

/**
 * Pairs an activity with an orientation listener bound to it.
 */
public final class OrientationLock {
    public final u_2 activity;
    public final OrientationSensorListener listener;

    public OrientationLock(u_2 activity) {
        this.activity = activity;
        this.listener = new OrientationSensorListener(activity);
    }
}
