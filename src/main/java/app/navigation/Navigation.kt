/*
 * Wraps the video and series destinations: each function builds its argument object and hands it
 * to NavController.navigate. Video arguments always carry false as their third value.
 */
package app.navigation

import androidx.navigation.NavController
import app.di.GoToVideoPlayerArgs
import app.di.ZalnoZaArgs

/** Opens the video page of videoId; the thumbnail is shown while it loads (none: an empty one, the page's argument is non-null). */
fun navigateToDetail(
    navController: NavController,
    videoId: String,
    thumbUri: String? = null,
    searchParams: String? = null,
    searchResultsCount: Int = 0,
) {
    navController.navigate(GoToVideoPlayerArgs(videoId, thumbUri ?: "", false, searchParams, searchResultsCount))
}

/** Opens the series ("brand") page of seriesId. */
fun navigateToBrand(navController: NavController, seriesId: String) {
    // The series page opens with 0 and null as its other arguments.
    navController.navigate(ZalnoZaArgs(seriesId, 0, null))
}
