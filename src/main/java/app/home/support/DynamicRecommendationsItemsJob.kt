/*
 * Wraps the repository's dynamic-recommendation flow for an id in LiveData, forwarding each
 * emitted resource unchanged to active observers.
 */
package app.home.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.recommendation.Resource
import de.ralvarex.mediathek.tivi.data.recommendation.DynamicRecommendationResponseModel

internal fun HomeFragmentViewModel.dynamicRecommendationsItems(
    id: String
): LiveData<Resource<DynamicRecommendationResponseModel>?> {
    return liveData {
        contentRepository.getDynamicRecommendations(id).collect {
            emit(it)
        }
    }
}
