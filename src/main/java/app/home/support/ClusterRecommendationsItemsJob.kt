/*
 * Exposes the dynamic recommendations for a cluster id as LiveData, re-emitting every repository
 * result while the LiveData has an active observer.
 */
package app.home.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.recommendation.Resource
import de.ralvarex.mediathek.tivi.data.recommendation.DynamicRecommendationResponseModel

internal fun HomeFragmentViewModel.clusterRecommendationsItems(clusterID: String): LiveData<Resource<DynamicRecommendationResponseModel>?> = liveData {
    contentRepository.getDynamicRecommendations(clusterID)
        .collect { response -> emit(response) }
}
