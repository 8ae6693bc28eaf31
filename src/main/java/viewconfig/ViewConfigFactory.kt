/*
 * Builds a DisplayCapabilities for the activity's default display. It picks where the size comes
 * from according to full-screen mode, and it treats UHD the same in either orientation.
 */
package viewconfig

import android.app.Activity
import android.graphics.Point
import app.player2.getWindowSize
import app.player2.isHdrSupported
import playback.seek.DisplayCapabilities

/** The display capabilities of the activity's display: HDR10, and UHD when the window (in full screen the whole display) holds 3840x2160. */
class ViewConfigFactory(private val activity: Activity) {
    fun create(isFullscreen: Boolean): DisplayCapabilities {
        @Suppress("DEPRECATION")
        val display = activity.windowManager.defaultDisplay
        // In full screen the display mode's physical pixels are used; otherwise getWindowSize
        // supplies the size.
        val size = if (isFullscreen) Point(display.mode.physicalWidth, display.mode.physicalHeight) else getWindowSize(activity, display)
        // The longer side is compared with 3840 and the shorter side with 2160, so a portrait
        // 2160x3840 passes while 3840x2000 fails.
        return DisplayCapabilities(isHdrSupported(display), maxOf(size.x, size.y) >= 3840 && minOf(size.x, size.y) >= 2160)
    }
}
