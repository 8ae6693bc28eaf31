/*
 * Reports a bookmark add or remove click to external tracking. The event carries the profile count
 * and the active profile's mode flag.
 */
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
        // A missing title is sent as an empty string, and add tells the event whether the bookmark
        // was added or removed.
        val event = TrackingEvent.BookmarkClickEvent(content.title ?: "", add)
        // The count is read for every event, independent of which profile is active.
        val profileCount = profileRepo.getProfileCount()
        // Without an active profile the mode flag counts as off.
        val profile = profileRepo.getActiveProfile()
        trackingRepository.trackClickEvent(event, profileCount, profile?.isZdfChenMode == true)
    }
}
