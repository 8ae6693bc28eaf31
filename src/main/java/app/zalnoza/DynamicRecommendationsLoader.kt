/*
 * Loads dynamic recommendations for one area from the view model's series repository and emits
 * each resource into a LiveData scope until the flow completes.
 */
package app.zalnoza

import androidx.lifecycle.LiveDataScope
import app.recommendation.Resource
import de.ralvarex.mediathek.tivi.data.recommendation.DynamicRecommendationResponseModel

class DynamicRecommendationsLoader(private val viewModel: ZalnoZaViewModel, private val areaId: String) {

    suspend fun load(liveData: LiveDataScope<Resource<DynamicRecommendationResponseModel>?>) {
        viewModel.seriesRepository.getDynamicRecommendations(areaId)
            .collect(liveData::emit)
    }

}
