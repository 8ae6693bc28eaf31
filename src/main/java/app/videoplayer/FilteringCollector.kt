package app.videoplayer

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsUiState
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(
    val upstream: FlowCollector<VideoDetailsUiState.Content>
) : FlowCollector<T> {
    /**
     * Drops every value that is not a Content state, so upstream only ever sees loaded details.
     */
    override suspend fun emit(value: T) {
        if (value is VideoDetailsUiState.Content) {
            upstream.emit(value)
        }
    }
}
