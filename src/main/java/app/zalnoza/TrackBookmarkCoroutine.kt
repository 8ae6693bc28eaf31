/*
 * Sends one bookmark click event for the current series with the follow flag, the profile count
 * and whether the active profile is in chen mode.
 */
package app.zalnoza

import app.tracking.TrackingEvent
import kotlinx.coroutines.CoroutineScope

internal class TrackBookmarkCoroutine(
    private val viewModel: ZalnoZaViewModel,
    private val followed: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState.value
        val tracking = viewModel.externalTrackingRepository
        state.tracking?.atInternet
        // A null seriesId is sent as an empty string.
        val bookmarkEvent = TrackingEvent.BookmarkClickEvent(state.seriesId ?: "", followed)
        val profileCount = viewModel.profileRepository.getProfileCount()
        val isChenMode = viewModel.activeProfile.value?.isZdfChenMode == true
        tracking.trackClickEvent(bookmarkEvent, profileCount, isChenMode)
    }
}
