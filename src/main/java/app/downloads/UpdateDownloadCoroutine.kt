/*
 * Rewrites the status of a stored download: it reads the row by video id, copies every field
 * except status, and writes the copy back through the REPLACE insert.
 */
package app.downloads

import app.download2.DownloadData
import download.DownloadState

internal class UpdateDownloadCoroutine(
    private val repository: DownloadSyncHandler,
    private val download: DownloadData,
    private val status: DownloadState,
) {

    suspend fun run(): Long? {

        // The id is read before the local below shadows the DownloadData property.
        val videoId = download.downloadVideo.id
        // Returns null when no row exists, so nothing is written for an unknown video.
        val download =
            repository.downloadDao.getDownloadByVideoId(videoId) ?: return null

        val updatedDownload = DownloadEntity(
            download.videoId,
            download.videoTitle,
            download.sourceVariant,
            download.audioTrackClass,
            status,
            download.onlineVideoUrl,
            download.downloadDirPath,
            download.videoFilePath,
            download.videoFileSize,
            download.target,
            download.info,
            download.subtitle,
            download.previewImageUrl,
            download.landscapeThumbnailImageUrl,
            download.portraitThumbnailImageUrl,
            download.label,
            download.leadParagraph,
            download.contentOwner,
            download.contentPresentedBy,
            download.videoAvailabilityLineOne,
            download.videoAvailabilityLineTwo,
            download.expirationDate,
        )

        // REPLACE overwrites the row with the same key; the result is the insert's row id.
        return repository.downloadDao.insertDownload(updatedDownload)
    }
}
