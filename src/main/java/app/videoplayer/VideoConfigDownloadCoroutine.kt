/*
 * Returns the download repository's query result for the configured video id.
 */
package app.videoplayer

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel

class VideoConfigDownloadCoroutine(
    private val viewModel: VideoDetailsViewModel,
    private val config: VideoDetailsContent
) {
    suspend fun run() = viewModel.downloadRepository.queryDownloads(config.videoId)
}
