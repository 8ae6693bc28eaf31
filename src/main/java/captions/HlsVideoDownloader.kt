/*
 * Builds, for each caption, a Float progress flow that writes the caption's URL to its local file
 * through the shared video downloader. mediaType tags these items as captions.
 */
package captions

import app.download.FileDownloadFlow
import app.download.VideoDownloader
import download.DownloadCaption
import download.DownloadPriority
import kotlinx.coroutines.flow.Flow

/**
 * Downloads the caption files of a video with the video downloader's HTTP client.
 */
class HlsVideoDownloader(private val downloader: VideoDownloader) {
    val mediaType = DownloadPriority.Caption

    fun createItemFlow(caption: DownloadCaption): Flow<Float> =
        FileDownloadFlow(caption.localFile, caption.caption.url, downloader).createFlow()
}
