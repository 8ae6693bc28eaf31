/*
 * Removes the stored download state for the configured video id through the view model's download
 * repository.
 */
package app.videoplayer

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel

class VideoConfigDownloadsCoroutine(
    private val viewModel: VideoDetailsViewModel,
    private val config: VideoDetailsContent
) {
    suspend fun run() = viewModel.downloadRepository.deleteDownloadState(config.videoId)
}
