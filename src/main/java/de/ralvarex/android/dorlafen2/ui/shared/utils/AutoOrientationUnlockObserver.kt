/*
 * Lifecycle observer that enables the helper's orientation listener on start only when system
 * auto-rotate is on and the activity is not already in user orientation, and disables it on stop.
 */
package de.ralvarex.android.dorlafen2.ui.shared.utils

import android.content.pm.ActivityInfo
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AutoOrientationUnlockObserver(private val helper: PhonePlayerOrientationHelper) :
    DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        helper.orientationListener.disable()
    }

    override fun onStart(owner: LifecycleOwner) {
        val activity = helper.activity
        // A missing setting falls back to 0, so it counts as auto-rotate being off and the
        // listener stays disabled.
        val autoRotationEnabled = Settings.System.getInt(
            activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0
        ) != 0
        val isUserOrientation = activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER
        if (!autoRotationEnabled || isUserOrientation) return
        helper.orientationListener.enable()
    }


}
