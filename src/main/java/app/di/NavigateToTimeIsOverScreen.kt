package app.di

import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Navigates to the time-is-over screen and passes the remaining video play-time and the overtime teaser that is to be displayed
 * on the new screen.
 * If the remaining play-time is 0 or negative it navigates without a teaser and offset.
 */
private suspend fun navigateToTimeIsOverScreen(fragment: VideoDetailsFragment, activity: MainActivity) {
    // Loads the overtime info before the playback state is updated, so the teaser and remaining
    // time are read first.
    val overtimeInfo = fragment.loadOvertimeInfo()
    fragment.updatePlaybackState()

    // Navigation must happen on the main thread, so only this block switches dispatcher.
    withContext(Dispatchers.Main) {
        val timeLeft = overtimeInfo.remainingPlaybackTime

        // Zero counts as no time left and takes the same path as negative values.
        if (timeLeft > 0) {
            val teaser = overtimeInfo.teaserData
            // Passes the offset plus one minute, e.g. 30000 ms left becomes 90000.
            activity.navController.navigate(
                TimeIsOverArgs(
                    // adds one minute to the overtime offset
                    timeLeft + 60000, teaser
                )
            )
        } else {
            // navigate to time is over fragment without teaser and offset
            activity.navController.navigate(
                TimeIsOverArgs(-1, null)
            )
        }
    }
}
