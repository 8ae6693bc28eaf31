/*
 * Each worker has a priority and turns one item into a flow of progress values.
 */
package app.download

import download.DownloadPriority
import kotlinx.coroutines.flow.Flow

/**
 * Extra work a download brings along, run beside the video file; the flow reports its progress.
 */
interface DownloadWorker<T> {
    val priority: DownloadPriority

    fun createWork(item: T): Flow<Float>
}
