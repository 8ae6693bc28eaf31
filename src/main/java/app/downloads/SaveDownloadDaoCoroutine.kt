/*
 * Callable wrapper that saves a download, its captions and the profile link by calling the
 * companion helper directly rather than the @Transaction saveDownload method.
 */
package app.downloads

import app.downloads.DownloadDao2 as DownloadDao_Impl
import java.util.ArrayList

internal class SaveDownloadDaoCoroutine(
    private val daoImpl: DownloadDao_Impl,
    private val profileId: Long,
    private val download: DownloadEntity,
    private val files: ArrayList<CaptionEntity>,
) {
    suspend operator fun invoke(): Long {
        return DownloadDao.saveDownloadAndFiles(
            daoImpl = daoImpl,
            profileId = profileId,
            download = download,
            files = files
        )
    }
}
