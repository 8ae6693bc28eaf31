/*
 * Deletes a user profile in two phases: first each download attached to it, then the profile
 * itself. The Int result of the profile deletion is emitted into the given LiveData scope.
 */
package app.parentarea

import androidx.lifecycle.LiveDataScope
import app.profile.DeleteDownloadForProfileContinuation
import app.profile.DeleteUserByIdContinuation
import de.ralvarex.mediathek.tivi.data.profile.model.Download
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteUserProfileContinuation(
    private val viewModel: ParentAreaEditProfileViewModel,
    private val userId: Long
)  {

    suspend operator fun invoke(scope: LiveDataScope<Int>) {
        val repo = viewModel.profileRepository

        val downloads: Iterable<Download> = withContext(Dispatchers.IO) {
            repo.profileDao.getDownloadsForProfile(userId)
        }
        // Downloads are removed one at a time, each on the IO dispatcher, and all of them finish
        // before the profile delete starts.
        downloads.forEach { download ->
            withContext(Dispatchers.IO) {
                DeleteDownloadForProfileContinuation(repo, userId, download)()
            }
        }

        scope.emit(
            withContext(Dispatchers.IO) {
                DeleteUserByIdContinuation(repo, userId)()
            }
        )
    }

}
