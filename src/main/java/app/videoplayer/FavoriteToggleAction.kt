/*
 * Adds or removes a favorite for the active profile, then reports the change to tracking and
 * updates the screen's favorite flag. Repository writes run on the IO dispatcher, and the invoke
 * suspends until they finish.
 */
package app.videoplayer

import androidx.lifecycle.viewModelScope
import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoriteToggleAction(
    private val viewModel: VideoDetailsViewModel,
    private val content: VideoDetailsContent,
    private val add: Boolean
) {
    suspend operator fun CoroutineScope.invoke() {
        val profileRepo = viewModel.profileRepository
        // Without an active profile, nothing is written, tracked or changed in the state.
        val profile = profileRepo.getActiveProfile() ?: return
        // Null ids and a null content type become empty strings, and the current wall-clock time
        // becomes the bookmark timestamp.
        val bookmark = Bookmark(
            profile.id,
            content.videoDetails.id ?: "",
            content.videoDetails.externalID ?: "",
            System.currentTimeMillis(),
            content.videoDetails.contentType ?: ""
        )
        if (add) {
            withContext(Dispatchers.IO) { profileRepo.addFavorite(bookmark) }
        } else {
            withContext(Dispatchers.IO) { profileRepo.deleteFavorite(bookmark.profileId, bookmark.docId) }
        }
        // Tracking is launched in the view model's scope, so this method does not wait for it
        // before updating the state.
        viewModel.viewModelScope.launch {
            TrackBookmarkAction(viewModel, content.videoDetails, add)()
        }
        // This runs only after the add or delete call has returned.
        viewModel.updateState(isFavorite = add)
    }
}
