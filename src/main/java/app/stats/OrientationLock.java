/*
 * Pairs an activity with an OrientationSensorListener built for the same activity, so observer and
 * listener read one requested orientation.
 */
package app.stats;

import androidx.fragment.app.FragmentActivity;

public final class OrientationLock {
    public final FragmentActivity activity;
    public final OrientationSensorListener listener;

    public OrientationLock(FragmentActivity activity) {
        this.activity = activity;
        this.listener = new OrientationSensorListener(activity);
    }
}
