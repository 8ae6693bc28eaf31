/*
 * Wraps each downstream collector in AllVideoDownloadsCollector when collection starts, so every
 * upstream list becomes one DownloadData list, converted entry by entry, with a caption query
 * each.
 */
package app.downloads

import app.download2.DownloadData
import download.DownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the finished downloads of the first profile in each emitted list to DownloadData.
 */
class AllVideoDownloadsFlow(
    private val source: Flow<List<ProfileWithDownloads>>,
    private val repository: DownloadSyncHandler,
) :
    Flow<List<DownloadData>> {

    class AllVideoDownloadsCollector(private val downstream: FlowCollector<List<DownloadData>>,
                                     private val repository: DownloadSyncHandler,
    ) :
        FlowCollector<List<ProfileWithDownloads>> {
        override suspend fun emit(value: List<ProfileWithDownloads>) {
            // An empty upstream list or null downloads still emits an empty list instead of
            // skipping the emission.
            val list =
                value.firstOrNull()?.downloads?.filter { it.downloadState == DownloadState.STATUS_FINISHED }?.map { AsDownloadDataCoroutine(it, repository)() } ?: emptyList()
            downstream.emit(list)
        }
    }

    override suspend fun collect(collector: FlowCollector<List<DownloadData>>) {
        val transformedCollector = AllVideoDownloadsCollector(collector, repository)
        source.collect(transformedCollector)
    }
}
