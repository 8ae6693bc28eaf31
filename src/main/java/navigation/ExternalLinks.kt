/*
 * Forwards teaser targets to the app's detail or brand navigation through the NavController it is
 * given, or writes a url to the system clipboard through the activity's ClipboardManager; it keeps
 * no state of its own.
 */
package navigation

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.navigation.NavController
import app.navigation.navigateToBrand
import app.navigation.navigateToDetail

/** Where a teaser's target leads: the video page, the series page, or the clipboard. */
object ExternalLinks {
    fun navigateWithImage(navController: NavController, videoId: String, imageUrl: String?) =
        navigateToDetail(navController, videoId, imageUrl)

    fun navigate(navController: NavController, target: String) = navigateToBrand(navController, target)

    fun copy(activity: Activity, url: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The url serves as both the clip's label and its text.
        clipboard.setPrimaryClip(ClipData.newPlainText(url, url))
    }
}
