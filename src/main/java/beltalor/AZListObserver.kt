package beltalor

import androidx.lifecycle.LiveDataScope
import app.recommendation.Resource
import kotlinx.coroutines.Dispatchers
import app.content.coroutines.azListError
import app.content.coroutines.azListFetch
import app.content.coroutines.azListLoading
import de.ralvarex.mediathek.tivi.data.content.search.model.AZListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Body of the liveData { } that observes the A–Z list.
 * Builds the data flow from the content repository on the IO dispatcher,
 * then maps each emitted Resource<AZListModel> to a processed
 * Resource<List<AzListItem>> via [AZListMapper].
 */
internal class AZListObserver(private val viewModel: AZListViewModel) {
    /**
     * flowOn moves only the upstream fetch, loading and error steps to IO; the mapping and
     * emission run in the liveData coroutine.
     */
    suspend fun LiveDataScope<Resource<List<AzListItem>>>.observe() {
        @Suppress("UNCHECKED_CAST")
        (flow<Resource<Any>> { azListFetch(viewModel.playerRepository) }
            .onStart { azListLoading(viewModel.playerRepository) }
            .catch { azListError(it, viewModel.playerRepository) }
            .flowOn(Dispatchers.IO) as Flow<Resource<AZListModel>>)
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
