/*
 * Turns one queued download into a single progress flow. It combines the progress of the custom
 * workers, the main video file and the captions, weighting each by its media type's size. The
 * combined flow is sampled every 100 ms and reported to the download manager. When it completes,
 * the callback is told whether the download succeeded, failed or was cancelled. Starting
 * collection also launches the service's download on its own scope, and the running job is kept in
 * downloadJob.
 */
package app.download

import Ed.q
import Vb.c_2
import captions.HlsVideoDownloader
import download.DownloadData
import download.DownloadQueueItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import logging.Logger2
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * Class used to handle downloads defined by [request] through [startDownload].
 */
class Downloader<T : DownloadData>(
    @JvmField val request: DownloadQueueItem<T>,
    private val customDownloaders: List<DownloadWorker<T>>,
) {
    private val httpClient = VideoDownloader()
    /**
     * itemCombiner gets its own VideoDownloader instance, separate from httpClient, and supplies
     * the caption flows and the caption media type.
     */
    private val itemCombiner = HlsVideoDownloader(VideoDownloader())
    private val scope = MainScope()
    /**
     * Stays null until startDownload runs; each later call replaces it with the new job.
     */
    var downloadJob: Job? = null

    /**
     * Start a download as defined by the item in [request].
     */
    fun startDownload(singleDownloadCallback: SingleDownloadCallback<T>) {
        val fileDownloader = FileDownloadFlow(
            request.videoFile,
            request.data.title,
            httpClient,
        )
        val videoDownloadPair = Pair(fileDownloader.createFlow(), httpClient.mediaType)
        /**
         * Flow of the caption download progress, emitting a single value of 1.0
         * if there are no captions.
         * */
        val captionGenerator = if (request.captions.isEmpty()) {
            // Emitting 1.0 counts captions as complete, so the outer combine still gets a value
            // from this slot.
            flowOf(1.0f)
        } else {
            // Emits only after every caption flow has emitted once; for example, captions at 0.5
            // and 1.0 average to 0.75.
            combine(
                request.captions.asSequence()
                    .map { itemCombiner.createItemFlow(it) }
                    .toList()
            ) { progress -> progress.average().toFloat() }
        }
        val captionDownloadPair = Pair(captionGenerator, itemCombiner.mediaType)

        // Order is custom workers, then video, then captions, and the flows and mediaTypes lists
        // below share these indices.
        val downloaders = customDownloaders
            .map { Pair(it.createWork(request.data), it.priority) }
            .plus(videoDownloadPair)
            .plus(captionDownloadPair)

        val flows = downloaders.map { it.first }
        val mediaTypes = downloaders.map { it.second }
        // With sizes 3 and 1 and progress 1.0 and 0.0, the weighted result is 3/4 = 0.75.
        val total = mediaTypes.sumOf { it.size }

        // Combined progress of all downloads, weighted by the size of their media type
        val progressFlow = combine(flows) { floats ->
            floats.withIndex().fold(0f) { sum, (index, f) ->
                sum + f * mediaTypes[index].size
            } / total
        }
            .onStart {
                // Runs once when collection begins, before any progress value is sampled.
                val service = singleDownloadCallback.queue.downloadManager.service
                service.scope.launch { service.startDownloading(request) }
            }
            .sample(100.milliseconds)
            .q()
            .onEach {
                val queue = singleDownloadCallback.queue
                val downloadManager = queue.downloadManager
                downloadManager.onProgressChanged(
                    request.id,
                    it,
                    queue.activeCount.get() - 1,
                    request,
                )
            }
            .onCompletion {
                // Any error or cancellation calls c_2.c on the download directory before finish is
                // reported.
                if (it != null) {
                    c_2.c(request.downloadDir)
                }
                // Cancellation reports finish with false and true; a normal end reports success,
                // and other errors report failure.
                if (it is CancellationException) {
                    singleDownloadCallback.finish(request.id, false, true, request)
                } else {
                    singleDownloadCallback.finish(request.id, it == null, false, request)
                }
            }
            .catch { Logger2.error("Error downloading video") }

        // flowOn moves the upstream operators to IO, while collection runs in the MainScope.
        downloadJob = progressFlow.flowOn(Dispatchers.IO).launchIn(scope)
    }
}
