/*
 * Sets the activity's requested orientation from screen class and the small-children mode.
 */
package util

import android.app.Activity
import android.content.pm.ActivityInfo
import ui.util.KeyboardUtils

/**
 * Phones stay in portrait; tablets turn freely, and are held in landscape in the small-children
 * mode.
 */
fun Activity.updateScreenOrientation(isZdfChenModeEnabled: Boolean) {
    requestedOrientation = when {
        // Checked first, so phones stay portrait even in that mode.
        !KeyboardUtils.isTablet(this) -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        isZdfChenModeEnabled -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
