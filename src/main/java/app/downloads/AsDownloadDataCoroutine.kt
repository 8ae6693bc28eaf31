package app.downloads

import app.download2.DownloadData
import app.downloads.DownloadEntity
import download.DownloadVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds a DownloadData from one stored DownloadEntity, adding that video's captions loaded from
 * the repository.
 */
class AsDownloadDataCoroutine(
    private val item: DownloadEntity,
    private val repository: DownloadSyncHandler,
) {
    /**
     * Field names do not line up one to one: onlineVideoUrl takes item.sourceVariant and
     * mediaStreamUri takes item.onlineVideoUrl.
     */
    suspend operator fun invoke(): DownloadData = DownloadData(
        download = DownloadVideo(
            videoId = item.videoId,
            videoTitle = item.videoTitle,
        ),
        onlineVideoUrl = item.sourceVariant,
        audioTrackClass = item.audioTrackClass,
        mediaStreamUri = item.onlineVideoUrl,
        videoFileSize = item.videoFileSize,
        captions = withContext(Dispatchers.IO) {
            // Caption lookup runs on Dispatchers.IO so the calling dispatcher is not blocked by
            // the DAO read.
            GetCaptionsCoroutine(repository, item.videoId)()
        },

        target = item.target,
        info = item.info,
        subtitle = item.subtitle,
        previewImageUrl = item.previewImageUrl,
        landscapeThumbnailImageUrl = item.landscapeThumbnailImageUrl,
        portraitThumbnailImageUrl = item.portraitThumbnailImageUrl,
        label = item.label,

        leadParagraph = item.leadParagraph,
        contentOwner = item.contentOwner,
        contentPresentedBy = item.contentPresentedBy,
        videoAvailabilityLineOne = item.videoAvailabilityLineOne,
        videoAvailabilityLineTwo = item.videoAvailabilityLineTwo,
        expirationDate = item.expirationDate,
    )
}
