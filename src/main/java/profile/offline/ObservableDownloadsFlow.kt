/*
 * Adapts the all-downloads flow into a flow of DownloadItem arrays, turning each emitted list into
 * a new array so a collector gets one complete snapshot per upstream emission.
 */
package profile.offline

import app.downloads.AllVideoDownloadsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObservableDownloadsFlow(
    private val source: AllVideoDownloadsFlow
) : Flow<Array<DownloadItem>> {

    override suspend fun collect(collector: FlowCollector<Array<DownloadItem>>) {
        source.collect { list ->
            collector.emit(
                list.map {
                    // Only the id and title come from the nested downloadVideo; the other fields
                    // are copied from the download entry in constructor order.
                    DownloadItem(
                        it.downloadVideo.id,
                        it.previewImageUrl,
                        it.portraitThumbnailImageUrl,
                        it.landscapeThumbnailImageUrl,
                        it.downloadVideo.title,
                        it.subtitle,
                        it.info
                    )
                }.toTypedArray()
            )
        }
    }

}
