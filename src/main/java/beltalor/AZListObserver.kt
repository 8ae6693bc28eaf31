package beltalor

import androidx.lifecycle.LiveDataScope
import app.recommendation.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Body of the liveData { } that observes the A–Z list.
 * Builds the data flow from the content repository on the IO dispatcher,
 * then maps each emitted Resource<AZListModel> to a processed
 * Resource<List<AzListItem>> via [AZListMapper].
 */
private class AZListObserver(private val viewModel: AZListViewModel) {
    /**
     * flowOn moves only the upstream fetch, loading and error steps to IO; the mapping and
     * emission run in the liveData coroutine.
     */
    suspend fun LiveDataScope<Resource<List<AzListItem>>>.observe() {
        viewModel.playerRepository
            .fetch { AzListFetch(viewModel.playerRepository) }
            .onStart { AzListLoading(viewModel.playerRepository)() }
            .onError { AzListError(viewModel.playerRepository)() }
            .flowOn(Dispatchers.IO)
            .collect(AZListMapper(AZListEmitter(this), viewModel))
    }

    /**
     * This adapts the LiveDataScope to a FlowCollector so the mapper can emit straight into the
     * LiveData.
     */
    private class AZListEmitter(private val scope: LiveDataScope<Resource<List<AzListItem>>>) :
        FlowCollector<Resource<List<AzListItem>>> {
        override suspend fun emit(value: Resource<List<AzListItem>>) {
            scope.emit(value)
        }
    }
}
