/*
 * Answers two display questions: whether the screen reports HDR10 support and how large the
 * current window is in pixels. Each function picks the platform call by the running API level,
 * using the newer API where present and the older Display methods otherwise.
 */
package app.player2

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

fun isHdrSupported(display: Display): Boolean {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    display.mode.supportedHdrTypes.contains(Display.HdrCapabilities.HDR_TYPE_HDR10)
  } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    display.hdrCapabilities.supportedHdrTypes.contains(Display.HdrCapabilities.HDR_TYPE_HDR10)
  } else {
    false
  }
}

fun getWindowSize(context: Context, display: Display): Point {
  // Below API 30 the display's real metrics span the whole screen, including system decoration
  // areas, not just this window's bounds.
  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
    val realMetrics = DisplayMetrics()
    // Before API 30 the display's real metrics are used
    display.getRealMetrics(realMetrics)
    return Point(realMetrics.widthPixels, realMetrics.heightPixels)
  }
  // Use currentWindowMetrics for API 30+
  val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
  val windowMetrics = windowManager.currentWindowMetrics
  return Point(windowMetrics.bounds.width(), windowMetrics.bounds.height())
}
