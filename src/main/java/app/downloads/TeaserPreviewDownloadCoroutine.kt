/*
 * Preloads three preview images into Glide's cache one after another, then signals completion by
 * emitting 1.0.
 */
package app.downloads

import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.io.File

internal class TeaserPreviewDownloadCoroutine(
    private val downloader: DownloadTaskProvider,
    private val imageUrl1: String,
    private val imageUrl2: String,
    private val imageUrl3: String,
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Float>) {
        try {
            val file1 = preload(imageUrl1)
            val file2 = preload(imageUrl2)
            val file3 = preload(imageUrl3)
        } catch (e: Exception) {
            // A failure stops the remaining preloads; it is only logged, and the finally block
            // still emits 1.0.
            Timber.e(e)
        } finally {
            flowCollector.emit(1.0F)
        }
    }

    private fun preload(url: String): File {
        val future = Glide.with(downloader.context)
            .downloadOnly()
            .load(url)
            .submit()
        // get blocks the calling thread until Glide finishes or fails.
        return future.get()
    }
}
