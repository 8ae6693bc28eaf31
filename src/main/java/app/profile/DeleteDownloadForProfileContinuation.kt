/*
 * Removes one download from a profile, looked up by id, through the profile DAO.
 */
package app.profile

import de.ralvarex.mediathek.tivi.data.profile.model.Download

class DeleteDownloadForProfileContinuation(
    private val repository: ProfileRepository,
    private val profileId: Long,
    private val download: Download
) {
    suspend operator fun invoke(): Any? {
        val profile = repository.profileDao.getProfileById(profileId)
        // An unknown profile id skips the delete and returns 0.
        return if (profile == null) 0 else repository.profileDao.deleteDownloadForProfile(profile, download)
    }
}
