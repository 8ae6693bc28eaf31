/*
 * Gives Java callers static navigation entry points. show and openShowOverview use the activity's
 * navController, while navigateToContent and navigateToPage take a controller and go through
 * y_2.w. Their arguments match Navigation.kt's, with an empty thumbnail and no search parameters
 * or count.
 */
package app.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.di.GoToVideoPlayerArgs
import app.di.ZalnoZaArgs
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import w3.y_2

/**
 * Navigation from outside the activity's own screens through its nav controller.
 */
object PlayerSlot {
    @JvmStatic
    fun show(activity: MainActivity, directions: NavDirections) {
        activity.navController.navigate(directions)
    }

    /** Opens the video with this id in the player. */
    @JvmStatic
    fun navigateToContent(navController: NavController, id: String) {
        y_2.w(navController).e(GoToVideoPlayerArgs(id, "", false, null, 0))
    }

    /** Opens the page (brand) with this id. */
    @JvmStatic
    fun navigateToPage(navController: NavController, id: String) {
        y_2.w(navController).e(ZalnoZaArgs(id, 0, null))
    }

    /**
     * Opens the overview of the shows: the search screen with its A–Z list; the search parameters are its argument
     * accessibilityOptionCode, the accessibility filter's option it opens with (empty: none).
     */
    @JvmStatic
    fun openShowOverview(activity: MainActivity, searchParams: String) {
        // Reaches the search screen by resource id with a plain Bundle, so the key must match the
        // name that screen reads.
        activity.navController.navigate(R.id.searchFragment, bundleOf("accessibilityOptionCode" to searchParams))
    }
}
