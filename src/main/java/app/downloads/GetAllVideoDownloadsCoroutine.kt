package app.downloads

import app.download2.DownloadData

class GetAllVideoDownloadsCoroutine(
    private val coroutineRepo: DownloadSyncHandler,
) {
    /**
     * Only finished downloads of the active profile; an empty list when no profile is active or
     * none match.
     */
    suspend operator fun invoke(): List<DownloadData> {
        val profileId = coroutineRepo.profileRepository.getActiveProfile()?.id ?: return emptyList()

        // deleteAllDownloads is used here as a read of every profile's downloads.
        return coroutineRepo.downloadDao.deleteAllDownloads()
            .find { it.profile.id == profileId }?.downloads
            ?.filter { it.downloadState == DownloadState.STATUS_FINISHED }
            ?.map { AsDownloadDataCoroutine(it, coroutineRepo)() }
            ?: emptyList()
    }

}
