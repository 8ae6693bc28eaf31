/*
 * Reports STATUS_DOWNLOADING for the queue item's data to the service's download source.
 */
package app.download

import download.DownloadData
import download.DownloadQueueItem
import download.DownloadState

class DownloadingCoroutine(
    private val service: DownloadService2<DownloadData>,
    private val download: DownloadQueueItem<DownloadData>,
) {
    suspend operator fun invoke() {
        service.downloadSource.onStateChanged(download.data, DownloadState.STATUS_DOWNLOADING)
    }
}
