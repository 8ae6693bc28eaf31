package app.videoplayer

import app.tracking.TrackingEvent
import de.ralvarex.mediathek.tivi.data.content.video.model.VideoContentDataModel
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel

class TrackBookmarkAction(
    private val viewModel: VideoDetailsViewModel,
    private val content: VideoContentDataModel,
    private val add: Boolean
) {
    suspend operator fun invoke() {
        val profileRepo = viewModel.profileRepository
        val trackingRepository = viewModel.externalTrackingRepository
        val atInternet = content.tracking?.atInternet
        // A missing title is tracked as an empty string.
        val event = TrackingEvent.BookmarkClickEvent(content.title ?: "", add)
        val profileCount = profileRepo.getProfileCount()
        // The profile may be null here, in which case the mode flag is passed as null.
        val profile = profileRepo.getActiveProfile()
        trackingRepository.track(event, atInternet, profileCount, profile?.isZdfChenMode)
    }
}
