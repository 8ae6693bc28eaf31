/*
 * Loads the active profile's bookmarked teasers and streams them into a LiveData scope. Favorites
 * are first loaded from settings on the IO dispatcher. The bookmark ids are then read for the
 * active profile, also on IO. Those ids go to the content repository, and its flow is forwarded
 * value by value through a private collector.
 */
package app.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.LiveDataScope
import app.recommendation.Resource
import de.ralvarex.mediathek.tivi.data.content.Teaser

class FetchFavoriteTeasers(
    private val scope: LiveDataScope<Resource<List<Teaser>>>,
    private val viewModel: ProfileFavoriteViewModel,
) {

    suspend operator fun invoke() {
        val profileRepository = viewModel.profileRepository
        // Runs to completion before the active profile is read, because withContext suspends until
        // its block returns.
        withContext(Dispatchers.IO) {
            viewModel.settings.loadFavorites()
        }
        // Without an active profile nothing is emitted.
        val activeProfile = profileRepository.getActiveProfile()
            ?: return
        val profileId = activeProfile.id
        // The ids are passed unchanged to getTeasers.
        val bookmarkIds = withContext(Dispatchers.IO) {
            profileRepository.getBookmarkIds(profileId)
        }
        viewModel.recommendationRepository
            .getTeasers(bookmarkIds)
            .collect(FavoriteTeasersCollector(scope))
    }

    private class FavoriteTeasersCollector(private val scope: LiveDataScope<Resource<List<Teaser>>>) :
        FlowCollector<Resource<List<Teaser>>> {
        override suspend fun emit(value: Resource<List<Teaser>>) {
            scope.emit(value)
        }
    }
}
