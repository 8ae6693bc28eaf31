/*
 * Sends a prepared tracking event through the view model's external tracking repository.
 */
package app.videoplayer

import app.recommendation.TrackingEventData
import app.tracking.TrackingEventSender
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackZdfViewEventAction(
    private val viewModel: VideoDetailsViewModel,
    private val data: TrackingEventData
) {
    suspend operator fun CoroutineScope.invoke() {
        val repository = viewModel.externalTrackingRepository
        // The send runs on the IO dispatcher, and the invoke suspends until it has finished.
        withContext(Dispatchers.IO) { TrackingEventSender(data, repository).send() }
    }
}
