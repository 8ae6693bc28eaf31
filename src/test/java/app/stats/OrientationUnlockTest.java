/*
 * Feeds orientation readings straight into OrientationLock's listener instead of a sensor. It then
 * advances the main looper to check when the activity's requested orientation is released: a
 * reading of 90 leaves it at 1, and a reading of 175 changes it to 2 within two seconds.
 */
package app.stats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rotation is handed back to the user a second after the device is turned to the requested orientation. */
@RunWith(RobolectricTestRunner.class)
public class OrientationUnlockTest {
    @Test
    public void unlocksOnlyWhenTheDeviceMatchesThePortraitLock() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The lock starts from this requested orientation.
        activity.setRequestedOrientation(1);
        OrientationLock lock = new OrientationLock(activity);

        lock.listener.onOrientationChanged(90);
        // Two seconds of looper time covers the one-second delay, so an unchanged value means no
        // release was scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, activity.getRequestedOrientation());

        lock.listener.onOrientationChanged(175);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The release happens only after the looper has advanced, because it is posted with a
        // delay.
        assertEquals(2, activity.getRequestedOrientation());
    }
}
