package app.videoplayer

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment

class ConnectivityCoroutine(
    val fragment: VideoDetailsFragment,
    val offline: Boolean
) {
    suspend fun run() {
        // The player model is created with the inverse of offline, so it is true only while
        // connected.
        val config = fragment.videoDetailsViewModel.createPlayerModel(!offline)
        // The video's trackers are registered under its config id before the config becomes active.
        config?.let { fragment.playerManager.setTracking(it.id, fragment.videoDetailsViewModel.uiState.value.contentOrNull()?.videoPlayerTracker) }
        fragment.playerManager.attachConfig(
            fragment.viewConfigOwner,
            config
        )
    }
}
