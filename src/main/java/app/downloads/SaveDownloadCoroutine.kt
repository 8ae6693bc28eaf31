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

    /**
     * Returns the new download row id only when a fresh download is saved; -1 means no active
     * profile or an existing download that just gained this profile.
     */
    suspend fun run(): Long {
        val profile = downloadSyncHandler.profileRepository.getActiveProfile() ?: return -1
        val profileId = profile.id

        val download =
            downloadSyncHandler.downloadDao.getDownloadByVideoId(download.downloadVideo.id)
        // A download already stored for this video is shared: the files are not written again,
        // only the profile link is added.
        if (download == null) {
            val downloadEntity = DownloadEntity(
                videoId = this.download.downloadVideo.id,
                videoTitle = this.download.downloadVideo.title,
                sourceVariant = this.download.sourceVariant,
                audioTrackClass = this.download.audioTrackClass,
                downloadState = DownloadState.STATUS_STARTED,
                onlineVideoUrl = this.download.videoUrl,
                downloadDirPath = downloadDirPath,
                videoFilePath = videoFilePath,
                videoFileSize = this.download.videoFileSize,
                target = this.download.target,
                info = this.download.info,
                subtitle = this.download.subtitle,
                previewImageUrl = this.download.previewImageUrl,
                landscapeThumbnailImageUrl = this.download.landscapeThumbnailImageUrl,
                portraitThumbnailImageUrl = this.download.portraitThumbnailImageUrl,
                label = this.download.label,
                leadParagraph = this.download.leadParagraph,
                contentOwner = this.download.contentOwner,
                contentPresentedBy = this.download.contentPresentedBy,
                videoAvailabilityLineOne = this.download.videoAvailabilityLineOne,
                videoAvailabilityLineTwo = this.download.videoAvailabilityLineTwo,
                expirationDate = this.download.expirationDate
            )

            // Each caption row is keyed by the download's video id so it stays tied to that
            // download.
            val captionDownloadFiles = captionDownloadFiles.map { captionDownloadFile ->
                CaptionEntity(
                    videoId = downloadEntity.videoId,
                    localFilePath = captionDownloadFile.localFile.absolutePath,
                    mediaType = captionDownloadFile.caption.mediaType,
                    mediaSource = captionDownloadFile.caption.mediaSource,
                    language = captionDownloadFile.caption.language,
                    description = captionDownloadFile.caption.offset,
                    profile = captionDownloadFile.caption.profile,
                    fields = captionDownloadFile.caption.uri
                )
            }
            // saveDownload runs as one transaction, so captions, the download row and the profile
            // link are stored together or not at all.
            return downloadSyncHandler.downloadDao.saveDownload(
                profileId = profileId,
                download = downloadEntity,
                files = ArrayList(captionDownloadFiles)
            )
        } else {
            // Linking uses REPLACE, so calling this twice for the same profile leaves a single
            // link.
            downloadSyncHandler.downloadDao.addProfileToDownload(
                ProfileDownloadCrossReference(
                    videoId = this.download.downloadVideo.id,
                    profileId = profileId
                )
            )
        }
        return -1
    }
}
