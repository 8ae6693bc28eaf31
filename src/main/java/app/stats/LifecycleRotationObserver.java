/*
 * Lifecycle observer that turns the orientation sensor listener on at start and off at stop. Start
 * is conditional; stop is not.
 */
package app.stats;

import androidx.fragment.app.FragmentActivity;

import Zb.Intrinsics;

import android.provider.Settings;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleRotationObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final OrientationLock orientationLock;

    public LifecycleRotationObserver(OrientationLock orientationLock) {
        this.orientationLock = orientationLock;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.f(owner, "owner");
        OrientationLock orientationLock = this.orientationLock;
        FragmentActivity activity = orientationLock.activity;
        // Enabling needs the system setting accelerometer_rotation to be non-zero (missing reads
        // as 0) and a requested orientation other than 2.
        if (Settings.System.getInt(activity.getContentResolver(), "accelerometer_rotation", 0) != 0
                && activity.getRequestedOrientation() != 2) {
            orientationLock.listener.enable();
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.orientationLock.listener.disable();
    }
}
