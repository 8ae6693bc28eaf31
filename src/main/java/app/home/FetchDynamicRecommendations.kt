/*
 * Streams dynamic recommendations for one key from the view model's content repository into a
 * LiveData scope. A private collector forwards each emitted resource unchanged, null values
 * included.
 */
package app.home

import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.LiveDataScope
import app.recommendation.Resource
import de.ralvarex.mediathek.tivi.data.recommendation.DynamicRecommendationResponseModel

class FetchDynamicRecommendations(
    private val scope: LiveDataScope<Resource<DynamicRecommendationResponseModel>?>,
    private val viewModel: ProfileFavoriteViewModel,
    private val recommendationKey: String
) {

    /**
     * Suspends until the repository flow completes, so the enclosing liveData block stays active
     * for every value.
     */
    suspend operator fun invoke() {
        viewModel.recommendationRepository
            .getDynamicRecommendations(recommendationKey)
            .collect(DynamicRecommendationsCollector(scope))
    }

    private class DynamicRecommendationsCollector(private val scope: LiveDataScope<Resource<DynamicRecommendationResponseModel>?>) :
        FlowCollector<Resource<DynamicRecommendationResponseModel>?> {
        override suspend fun emit(value: Resource<DynamicRecommendationResponseModel>?) {
            scope.emit(value)
        }
    }
}
