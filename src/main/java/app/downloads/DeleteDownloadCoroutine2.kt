/*
 * Deletes mediaId's download for the active profile, returning null when no profile is active and
 * Unit after the delete call.
 */
package app.downloads

class DeleteDownloadCoroutine2(private val repository: DownloadSyncHandler,
                               private val mediaId: String,
) {
    suspend operator fun invoke(): Unit? {
        val activeProfile = repository.profileRepository.getActiveProfile() ?: return null
        val profileId = activeProfile.id
        repository.downloadDao.deleteDownload(profileId, mediaId)
        return Unit
    }
}
