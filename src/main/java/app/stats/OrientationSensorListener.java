/*
 * Watches device angle while the activity requests a fixed orientation. When the angle matches
 * that orientation, it stops listening and posts E0.u_2 after one second on the main thread.
 * disable also drops pending posts, so stopping never leaves a delayed task behind.
 */
package app.stats;

import androidx.fragment.app.FragmentActivity;

import android.os.Handler;
import android.os.Looper;
import android.view.OrientationEventListener;

public final class OrientationSensorListener extends OrientationEventListener {
    public final FragmentActivity activity;
    public final Handler handler;

    public OrientationSensorListener(FragmentActivity activity) {
        super(activity, 3);
        this.activity = activity;
        this.handler = new Handler(Looper.getMainLooper());
    }

    // True when the angle lies within 15 degrees of the target
    public static boolean isNear(int degrees, int target) {
        // Bounds are exclusive and do not wrap at 360: for target 0, values -14 to 14 pass, so 350
        // does not.
        if (degrees > target - 15 && degrees < target + 15) {
            return true;
        }
        return false;
    }

    @Override
    public final void disable() {
        super.disable();
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onOrientationChanged(int degrees) {
        int requestedOrientation = this.activity.getRequestedOrientation();
        if (requestedOrientation != 2) {
            if (requestedOrientation != 0) {
                if (requestedOrientation != 1) {
                    return;
                }
                if (!isNear(degrees, 0)) {
                    if (!isNear(degrees, 180)) {
                        return;
                    }
                }
            } else {
                if (!isNear(degrees, 90)) {
                    if (!isNear(degrees, 270)) {
                        return;
                    }
                }
            }
            // Example: requested 1 and degrees 172 is near 180. disable() first clears any earlier
            // post, so at most one task is pending.
            disable();
            E0.u_2 task = new E0.u_2(3, this);
            this.handler.postDelayed(task, 1000L);
        }
    }
}
