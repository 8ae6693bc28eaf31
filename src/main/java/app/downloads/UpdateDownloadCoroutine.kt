package app.downloads

import app.download2.DownloadData
import download.DownloadState

internal class UpdateDownloadCoroutine(
    private val repository: DownloadSyncHandler,
    private val download: DownloadData,
    private val status: DownloadState,
) {

    /**
     * Returns null when no download exists for the video, otherwise the row id from the replacing
     * insert.
     */
    suspend fun run(): Long? {

        val videoId = download.downloadVideo.id
        val download =
            repository.downloadDao.getDownloadByVideoId(videoId) ?: return null

        // Copies every stored field and changes only the state, so the REPLACE insert keeps the
        // rest of the row as it was.
        val updatedDownload = DownloadEntity(
            videoId = download.videoId,
            videoTitle = download.videoTitle,
            sourceVariant = download.sourceVariant,
            audioTrackClass = download.audioTrackClass,
            downloadState = status,
            onlineVideoUrl = download.onlineVideoUrl,
            downloadDirPath = download.downloadDirPath,
            videoFilePath = download.videoFilePath,
            videoFileSize = download.videoFileSize,
            target = download.target,
            info = download.info,
            subtitle = download.subtitle,
            previewImageUrl = download.previewImageUrl,
            landscapeThumbnailImageUrl = download.landscapeThumbnailImageUrl,
            portraitThumbnailImageUrl = download.portraitThumbnailImageUrl,
            label = download.label,
            leadParagraph = download.leadParagraph,
            contentOwner = download.contentOwner,
            contentPresentedBy = download.contentPresentedBy,
            videoAvailabilityLineOne = download.videoAvailabilityLineOne,
            videoAvailabilityLineTwo = download.videoAvailabilityLineTwo,
            expirationDate = download.expirationDate,
        )

        // REPLACE on the same video id overwrites the existing row rather than adding a second
        // one.
        return repository.downloadDao.insertDownload(updatedDownload)
    }
}
