/*
 * Converts pixels to dp, truncating: 100 px at density 3 gives 33.
 */
package util

import android.content.Context

object DisplayUtils {
    /** A length in pixels as density-independent pixels of this display. */
    @JvmStatic
    fun pxToDp(context: Context, px: Float): Int = (px / context.resources.displayMetrics.density).toInt()
}
