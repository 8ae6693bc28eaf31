package app.downloads

class GetDownloadStateCoroutine(
    private val repository: DownloadSyncHandler,
    private val mediaId: String,
) {
    /**
     * Returns null both when no profile is active and when the active profile has no download for
     * mediaId.
     */
    suspend operator fun invoke(): DownloadState? {
        val profileId = repository.profileRepository.getActiveProfile()?.id ?: return null

        return repository.downloadDao.deleteAllDownloads()
            .find { it.profile.id == profileId }?.downloads
            ?.find { it.videoId == mediaId }?.downloadState
    }
}
