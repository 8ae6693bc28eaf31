/*
 * Lists the active profile's finished downloads as DownloadData, or an empty list when no profile
 * is active.
 */
package app.downloads

import app.download2.DownloadData
import download.DownloadState

class GetAllVideoDownloadsCoroutine(
    private val coroutineRepo: DownloadSyncHandler,
) {
    suspend operator fun invoke(): List<DownloadData> {
        val profileId = coroutineRepo.profileRepository.getActiveProfile()?.id ?: return emptyList()

        // Loads every stored download, keeps those linked to the profile id, then converts each
        // one with its own caption query.
        return coroutineRepo.downloadDao.getAllDownloads()
            .filter { download -> download.profiles.any { it.id == profileId } }
            .map { it.download }
            .filter { it.downloadState == DownloadState.STATUS_FINISHED }
            .map { AsDownloadDataCoroutine(it, coroutineRepo)() }
    }

}
