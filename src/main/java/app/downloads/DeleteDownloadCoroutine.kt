/*
 * Callable wrapper that removes one profile's claim on a downloaded video, deleting its files and
 * row once no profile remains.
 */
package app.downloads

import app.downloads.DownloadDao2 as DownloadDao_Impl

internal class DeleteDownloadCoroutine(
    private val daoImpl: DownloadDao_Impl,
    private val profileId: Long,
    private val videoId: String,
) {
    suspend operator fun invoke() {
        DownloadDao.deleteDownloadAndFiles(
            daoImpl = daoImpl,
            profileId = profileId,
            videoId = videoId
        )
    }
}
