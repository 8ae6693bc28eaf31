/*
 * Emits, for each list, the state of mediaId's download in the first entry only, or null when the
 * list, downloads or match is absent.
 */
package app.downloads

import download.DownloadState
import kotlinx.coroutines.flow.FlowCollector

class DownloadStateFlowCollector(private val downstream: FlowCollector<DownloadState?>, private val mediaId: String) :
    FlowCollector<List<ProfileWithDownloads>> {
    override suspend fun emit(value: List<ProfileWithDownloads>) {
        downstream.emit(value.firstOrNull()?.downloads?.find { it.videoId == mediaId }?.downloadState)
    }
}
