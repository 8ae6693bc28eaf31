package app.zalnoza

import androidx.lifecycle.viewModelScope
import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UpdateFavoriteCoroutine(
    private val viewModel: ZalnoZaViewModel,
    private val docId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val profileRepository = viewModel.profileRepository
        val externalId = viewModel.seriesContent.value?.externalID
        val currentUserProfileId = viewModel.activeProfile.value?.id
        // The flag the tap sets: the opposite of the one shown when tapped.
        val favorite = !viewModel.uiState.value.isFavorite

        // Without an external id or an active profile, no repository call is made, yet the flag
        // below is still toggled.
        if (externalId != null && currentUserProfileId != null) {
            val currentBookmark = Bookmark(
                currentUserProfileId,
                docId,
                externalId,
                System.currentTimeMillis(),
                viewModel.uiState.value.contentType ?: ""
            )
            // The flag is read before the toggle, so true deletes the bookmark and false adds it.
            if (!viewModel.uiState.value.isFavorite) {
                profileRepository.addFavorite(currentBookmark)
            } else {
                profileRepository.deleteFavorite(currentBookmark.profileId, currentBookmark.docId)
            }
        }

        val previousUiState = viewModel.uiState
        var dead: ZalnoZaUiState
        // The flag is set to the tapped value atomically (the bookmark flow may have set it already),
        // and the loop retries against concurrent writers.
        do {
            dead = previousUiState.value
        } while (!previousUiState.compareAndSet(dead, ZalnoZaUiState(dead.isLoading, dead.error, dead.seriesId, dead.isZdfChenMode, dead.seriesStageCluster, dead.seriesMoreInfo, dead.seriesSharingUrl, dead.seriesDottySharingUrl, dead.canUserShareUrl, dead.seriesTitle, dead.seriesTeaserText, favorite, dead.isVideoAllowed, dead.contentType, dead.pageTitle, dead.tracking, dead.externalPageId, dead.moduleClusterList, dead.selectedSeasonCluster)))

        // This passes the tapped flag value to tracking as followed.
        val isFavorite: Boolean = favorite
        // Tracking runs in a separate viewModelScope coroutine and is not awaited.
        viewModel.viewModelScope.launch(block = TrackBookmarkCoroutine(viewModel, isFavorite))
    }
}
