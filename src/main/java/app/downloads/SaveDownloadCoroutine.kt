/*
 * Records a newly started download for the active profile or, when the video is already stored,
 * only grants that profile access to it. A new download becomes a DownloadEntity in STATUS_STARTED
 * plus one CaptionEntity per caption file, saved together through the DAO's transactional
 * saveDownload.
 */
package app.downloads

import app.download2.DownloadData
import download.DownloadCaption as CaptionDownloadFile
import download.DownloadState
import java.util.ArrayList

internal class SaveDownloadCoroutine(
    private val downloadSyncHandler: DownloadSyncHandler,
    private val download: DownloadData,
    private val downloadDirPath: String,
    private val videoFilePath: String,
    private val captionDownloadFiles: ArrayList<CaptionDownloadFile>,
) {

    suspend fun run(): Long {
        // -1 is returned here when there is no active profile and also in the already-stored case
        // below, so only a new insert yields the row id.
        val profile = downloadSyncHandler.profileRepository.getActiveProfile() ?: return -1
        val profileId = profile.id

        // This local shadows the DownloadData property, which is why the code below reads the
        // source data through this.download.
        val download =
            downloadSyncHandler.downloadDao.getDownloadByVideoId(download.downloadVideo.id)
        if (download == null) {
            val downloadEntity = DownloadEntity(
                this.download.downloadVideo.id,
                this.download.downloadVideo.title,
                this.download.sourceVariant,
                this.download.audioTrackClass,
                DownloadState.STATUS_STARTED,
                this.download.videoUrl,
                downloadDirPath,
                videoFilePath,
                this.download.videoFileSize,
                this.download.target,
                this.download.info,
                this.download.subtitle,
                this.download.previewImageUrl,
                this.download.landscapeThumbnailImageUrl,
                this.download.portraitThumbnailImageUrl,
                this.download.label,
                this.download.leadParagraph,
                this.download.contentOwner,
                this.download.contentPresentedBy,
                this.download.videoAvailabilityLineOne,
                this.download.videoAvailabilityLineTwo,
                this.download.expirationDate
            )

            // Each caption row stores the absolute path of its local file and is keyed to the new
            // entity's video id.
            val captionDownloadFiles = captionDownloadFiles.map { captionDownloadFile ->
                CaptionEntity(
                    downloadEntity.videoId,
                    captionDownloadFile.localFile.absolutePath,
                    captionDownloadFile.caption.type,
                    captionDownloadFile.caption.source,
                    captionDownloadFile.caption.language,
                    captionDownloadFile.caption.offset,
                    captionDownloadFile.caption.profile,
                    captionDownloadFile.caption.url
                )
            }
            // map yields a List, so it is copied into the ArrayList that saveDownload expects.
            return downloadSyncHandler.downloadDao.saveDownload(
                profileId,
                downloadEntity,
                ArrayList(captionDownloadFiles)
            )
        } else {
            downloadSyncHandler.downloadDao.addProfileToDownload(
                ProfileDownloadCrossReference(
                    this.download.downloadVideo.id,
                    profileId
                )
            )
        }
        return -1
    }
}
