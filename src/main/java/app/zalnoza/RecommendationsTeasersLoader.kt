/*
 * Fetches teasers for a list of ids from the series repository and forwards each emitted resource
 * into a LiveData scope through a small collector, suspending until the teaser flow finishes.
 */
package app.zalnoza

import androidx.lifecycle.LiveDataScope
import app.recommendation.Resource
import de.ralvarex.mediathek.tivi.data.content.Teaser
import kotlinx.coroutines.flow.FlowCollector

class RecommendationsTeasersLoader(private val viewModel: ZalnoZaViewModel, private val teaserIds: List<String>) {

    suspend fun load(liveData: LiveDataScope<Resource<List<Teaser>>>) {
        viewModel.seriesRepository.getTeasers(teaserIds)
            .collect(TeasersLiveDataCollector(liveData))
    }

    internal class TeasersLiveDataCollector(private val liveData: LiveDataScope<Resource<List<Teaser>>>) : FlowCollector<Resource<List<Teaser>>> {

        override suspend fun emit(value: Resource<List<Teaser>>) {
            liveData.emit(value)
        }
    }
}
