/*
 * Returns every stored download whose state is not STATUS_FINISHED. Each one is converted in list
 * order through AsDownloadDataCoroutine, sequentially within the caller's coroutine.
 */
package app.downloads

import app.download2.DownloadData
import download.DownloadState

class GetPendingVideoDownloadsContinuation(
    private val downloadRepository: DownloadSyncHandler) {

    suspend operator fun invoke(): List<DownloadData> =
        downloadRepository.downloadDao.getAllDownloadEntities()
            .filter { it.downloadState != DownloadState.STATUS_FINISHED }
            .map { download ->
                AsDownloadDataCoroutine(download, downloadRepository)()
            }
}
