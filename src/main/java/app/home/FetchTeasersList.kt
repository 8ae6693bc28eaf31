/*
 * Streams teasers for a caller-supplied id list from the content repository into a LiveData scope,
 * forwarding each emitted resource unchanged.
 */
package app.home

import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.LiveDataScope
import app.recommendation.Resource
import de.ralvarex.mediathek.tivi.data.content.Teaser

class FetchTeasersList(
    private val scope: LiveDataScope<Resource<List<Teaser>>>,
    private val viewModel: ProfileFavoriteViewModel,
    private val teaserIds: List<String>
) {

    /**
     * No profile lookup happens here, unlike FetchFavoriteTeasers; the ids go straight to
     * getTeasers.
     */
    suspend operator fun invoke() {
        viewModel.recommendationRepository
            .getTeasers(teaserIds)
            .collect(TeasersListCollector(scope))
    }

    private class TeasersListCollector(private val scope: LiveDataScope<Resource<List<Teaser>>>) :
        FlowCollector<Resource<List<Teaser>>> {
        override suspend fun emit(value: Resource<List<Teaser>>) {
            scope.emit(value)
        }
    }
}
