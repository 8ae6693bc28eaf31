/*
 * Ends one download of a DownloadQueue. Inside queue.withQueue it drops the head entry and lowers
 * the active count. It then reports a cancel, a success or a failure and starts the next download.
 */
package app.download

import download.DownloadData
import download.DownloadQueueItem
import kotlinx.coroutines.launch

/**
 * Told by the running download of its queue when it has ended; takes it off the queue, reports
 * the outcome and starts the next one.
 */
class SingleDownloadCallback<T : DownloadData>(val queue: DownloadQueue<T>) {
    @Suppress("UNCHECKED_CAST")
    fun finish(id: String, success: Boolean, cancelled: Boolean, request: DownloadQueueItem<T>) {
        queue.withQueue {
            if (queue.queue.isNotEmpty()) queue.queue.removeAt(0)
            queue.activeCount.decrementAndGet()
        }
        val manager = queue.downloadManager
        val activeCount = queue.activeCount.get()
        // A cancel takes precedence over success. Success only launches the finish work in the
        // service scope, so finish returns before that work completes.
        when {
            cancelled -> manager.onDownloadCancelled(id, activeCount, request)
            success -> manager.service.scope.launch {
                DownloadFinishedCoroutine(
                    request as DownloadQueueItem<DownloadData>,
                    false,
                    manager.service as DownloadService2<DownloadData>,
                    id,
                    activeCount,
                )()
            }
            else -> DownloadService2.events.tryEmit(DownloadFailedEvent(id))
        }
        // Runs on every outcome, after the report has been issued or launched.
        queue.startNext()
    }
}
