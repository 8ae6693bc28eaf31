package app.zalnoza

import app.tracking.TrackingEvent
import kotlinx.coroutines.CoroutineScope

internal class TrackBookmarkCoroutine(
    private val viewModel: ZalnoZaFragmentViewModel,
    private val followed: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A single state snapshot taken at call time supplies the series id.
        val state = viewModel.uiState.value
        val tracking = viewModel.externalTrackingRepository
        state.trackingData?.atInternet
        // A missing seriesId is sent as an empty string rather than null.
        val bookmarkEvent = TrackingEvent.BookmarkClickEvent(state.seriesId ?: "", followed)
        viewModel.profileRepository.getProfileCount()
        viewModel.activeProfile.value?.isZdfChenMode
        // The bookmark event is sent through the external tracking repository.
        tracking.logBookmarkClick(bookmarkEvent)
    }
}
