/*
 * Deletes one favorite of a profile on the IO dispatcher and emits the repository's result once
 * into a LiveData scope.
 */
package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.LiveDataScope

class RemoveFavoriteAction(
    private val scope: LiveDataScope<Any>,
    private val viewModel: ProfileFavoriteViewModel,
    private val profileId: Long,
    private val contentId: String
) {

    suspend operator fun invoke() {
        val profileRepository = viewModel.profileRepository
        val action = withContext(Dispatchers.IO) {
            profileRepository.deleteFavorite(profileId, contentId)
        }
        // Runs back on the liveData block's own context, since withContext returns there after the
        // IO work.
        scope.emit(action)
    }
}
