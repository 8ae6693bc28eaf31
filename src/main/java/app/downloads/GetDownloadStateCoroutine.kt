/*
 * Takes the first list the DAO observable emits for the active profile and returns the matching
 * video's download state, or null when the profile, its entry or the video is missing.
 */
package app.downloads

import download.DownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class GetDownloadStateCoroutine(
    private val repository: DownloadSyncHandler,
    private val mediaId: String,
) {
    suspend operator fun invoke(): DownloadState? {
        val profileId = repository.profileRepository.getActiveProfile()?.id ?: return null

        return (repository.downloadDao.getDownloadsObservable(profileId) as Flow<List<ProfileWithDownloads>>).first()
            .find { it.profile.id == profileId }?.downloads
            ?.find { it.videoId == mediaId }?.downloadState
    }
}
