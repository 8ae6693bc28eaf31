package app.zalnoza

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

internal class SelectSeriesSeasonCoroutine(
    private val viewModel: ZalnoZaViewModel,
    private val seriesId: String,
    private val clusterIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * collectLatest cancels an unfinished state update when a newer emission arrives. flowOn moves
     * only the upstream repository work onto the IO dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Loads the teasers of the selected season and applies every emitted state to the matching cluster
        viewModel.seriesRepository.getSeasonTeasers(seriesId)
            .flowOn(Dispatchers.IO)
            .collectLatest(SelectSeriesSeasonUpdateCoroutine(viewModel, seriesId, clusterIndex))
    }
}
