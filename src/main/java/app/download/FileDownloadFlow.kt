package app.download

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okio.buffer
import okio.sink
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Class responsible for downloading a file at [url] and saving it to [file]
 * and emitting progress events through [createFlow].
 *
 * @param file The file to save to data to.
 * @param url The url as a string pointing to the file to download.
 * @param client The client to use to download the file.
 */
class FileDownloadFlow(
    private val file: File,
    private val url: String,
    private val client: VideoDownloader,
) {
    /**
     * Download the data and save it to [file] while emitting progress events as a flow.
     */
    fun createFlow(): Flow<Float> = flow {
        // An existing file is kept so the download resumes from its current length via the Range
        // header.
        if (!file.exists() && !file.createNewFile())
            throw VideoDownloader.DownloadCancelledException()
        val downloadedBytes = file.length()
        val request = Request.Builder()
            .url(url)
            .header("Range", "bytes=$downloadedBytes-")
            .method("GET", null)
            .build()
        val call = client.httpClient.newCall(request)
        val response = suspendCancellableCoroutine<Response> { continuation ->
            call.enqueue(object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    continuation.resume(response)
                }

                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }
            })
            // Cancelling the coroutine also cancels the HTTP call, so no response arrives after
            // the collector is gone.
            continuation.invokeOnCancellation { call.cancel() }
        }
        val body = response.body
        // A failed or bodiless response discards the partial file; the next attempt then requests
        // from byte zero.
        if (!response.isSuccessful || body == null) {
            file.delete()
            throw VideoDownloader.DownloadException()
        }
        var progress = downloadedBytes
        val upcomingBytesSize = body.contentLength()
        try {
            body.source().use { source ->
                val outputStream = FileOutputStream(file, true)
                outputStream.sink().buffer().use { sink ->
                    do {
                        val incrementProgress = source.read(sink.buffer, 2048)
                        if (incrementProgress != -1L) {
                            // Writes full segments to disk as they fill so buffered memory stays
                            // bounded.
                            sink.emitCompleteSegments()
                            progress += incrementProgress
                            // contentLength may be -1 when unknown, so the maximum with progress
                            // keeps the ratio at most 1; e.g. 500 resumed plus 1500 upcoming gives
                            // 1000/2000 = 0.5 after 500 new bytes.
                            val total = maxOf(progress, downloadedBytes + upcomingBytesSize)
                            emit(progress.toFloat() / total)
                        }
                    } while (coroutineContext.isActive && incrementProgress != -1L)
                    sink.flush()
                }
            }
        } catch (throwable: Throwable) {
            // Any error, including cancellation, deletes the partial file before rethrowing.
            file.delete()
            throw throwable
        }
    }
}
