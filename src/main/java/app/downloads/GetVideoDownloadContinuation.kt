/*
 * Finds the download stored for one video id and converts it through AsDownloadDataCoroutine, or
 * returns null when none exists.
 */
package app.downloads

import app.download2.DownloadData

class GetVideoDownloadContinuation(
    private val repository: DownloadSyncHandler,
    private val videoId: String
) {
    suspend operator fun invoke(): DownloadData? = repository.downloadDao.getDownloadByVideoId(videoId)
        ?.let { dbDownload ->
            AsDownloadDataCoroutine(dbDownload, repository)()
        }
}
