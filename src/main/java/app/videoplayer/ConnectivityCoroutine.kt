package app.videoplayer

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment

class ConnectivityCoroutine(
    val fragment: VideoDetailsFragment,
    val offline: Boolean
) {
    suspend fun run() {
        // The player model is created with the inverse of offline, so it is true only while
        // connected.
        fragment.playerManager.attachConfig(
            fragment.viewConfigOwner,
            fragment.videoDetailsViewModel.createPlayerModel(!offline)
        )
    }
}
