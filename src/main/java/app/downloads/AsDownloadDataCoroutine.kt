/*
 * Builds a DownloadData from one stored download entity, nesting its id and title in a
 * DownloadVideo and copying the remaining fields positionally. Captions come from a DAO query by
 * video id through GetCaptionsCoroutine, so each conversion costs one extra lookup.
 */
package app.downloads

import app.download2.DownloadData
import app.downloads.DownloadEntity
import download.DownloadVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AsDownloadDataCoroutine(
    private val item: DownloadEntity,
    private val repository: DownloadSyncHandler,
) {
    /**
     * Arguments in DownloadData's constructor order; the stored online URL becomes the video URL.
     */
    suspend operator fun invoke(): DownloadData = DownloadData(
        DownloadVideo(
            item.videoId,
            item.videoTitle,
        ),
        item.sourceVariant,
        item.audioTrackClass,
        item.onlineVideoUrl,
        item.videoFileSize,
        withContext(Dispatchers.IO) {
            // Runs the caption query on the IO dispatcher; the caller resumes on its own context
            // once the list returns.
            GetCaptionsCoroutine(repository, item.videoId)()
        },

        item.target,
        item.info,
        item.subtitle,
        item.previewImageUrl,
        item.landscapeThumbnailImageUrl,
        item.portraitThumbnailImageUrl,
        item.label,

        item.leadParagraph,
        item.contentOwner,
        item.contentPresentedBy,
        item.videoAvailabilityLineOne,
        item.videoAvailabilityLineTwo,
        item.expirationDate,
    )
}
