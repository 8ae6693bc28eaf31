/*
 * Runs decoding work for fetched responses under a concurrency cap. Each factory owns one
 * semaphore whose permit count is its first argument, and every loader it creates shares that
 * semaphore. load waits for a permit, runs DecodeTask interruptibly and gives the permit back.
 * CountingSource keeps the last read failure while still rethrowing it.
 */
package net.eldatra

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import request.DecodeOptions
import result.FetchResult
import tasks.DecodeTask

class ResponseLoader(
    client: LoadSource,
    request: DecodeOptions,
    limiter: Semaphore,
    store: RecordStore
) : Loader {
    val client: LoadSource = client
    val request: DecodeOptions = request
    val limiter: Semaphore = limiter
    val config: RecordStore = store
    override suspend fun load(): LoadResult {
        // Acquired outside try, so a cancelled wait never releases a permit it didn't get; finally
        // returns the permit on success, failure or cancellation.
        limiter.acquire()
        try {
            // Runs the blocking work so that cancellation interrupts it.
            return runInterruptible(block = DecodeTask(3, this)) as LoadResult
        } finally {
            limiter.release()
        }
    }

    class ResponseLoaderFactory(
        i: Int,
        config: RecordStore
    ) : Loader.Factory {
        val connectionConfig = config
        val limiter = Semaphore(i)
        override fun create(result: FetchResult, options: DecodeOptions): ResponseLoader {
            return ResponseLoader(
                result.source,
                options,
                limiter,
                connectionConfig
            )
        }

        /**
         * All factories compare equal whatever their limit or store, which matches the class-based
         * hashCode.
         */
        override fun equals(other: Any?): Boolean {
            return other is ResponseLoaderFactory
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    class CountingSource(delegate: Source) : ForwardingSource(delegate) {
        var lastError: Exception? = null
        override fun read(sink: Buffer, byteCount: Long): Long {
            try {
                return super.read(sink, byteCount)
            } catch (e: Exception) {
                lastError = e
                throw e
            }
        }
    }

}
