package app.downloads

import app.norvevik.model.Caption

/**
 * Loads the stored captions of a video and maps them to Caption.
 */
class GetCaptionsCoroutine(
    private val repository: DownloadSyncHandler,
    private val mediaId: String,
) {
    /**
     * Reads the stored caption rows for mediaId without any profile check; no rows gives an empty
     * list.
     */
    suspend operator fun invoke(): List<Caption> {
        return repository.downloadDao.getCaptionsByVideoId(mediaId).map {
            Caption(it.subtitleClass, it.format, it.language, it.fileLocation, it.offset, it.profile)
        }
    }
}
