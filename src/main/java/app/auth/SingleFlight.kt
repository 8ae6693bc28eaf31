package app.auth

import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.atomic.AtomicReference

/**
 * Collapses concurrent refreshes into one call, and serves the last successful result to later
 * awaitLoad callers.
 */
class SingleFlight<T>(private val loadTokens: suspend () -> T) {
    private val pending = AtomicReference<CompletableDeferred<T>?>()
    private val completed = AtomicReference<CompletableDeferred<T>?>()

    /**
     * Returns the value that was in the slot (null if this caller installed one) and the deferred
     * now in it; only the caller that got null runs the work.
     */
    private fun getOrCreateDeferred(
        reference: AtomicReference<CompletableDeferred<T>?>,
    ): Pair<CompletableDeferred<T>?, CompletableDeferred<T>> {
        while (true) {
            val current = reference.get()
            val next = current ?: CompletableDeferred()

            // Retry the swap while the reference still holds the value read above
            do {
                // If another thread filled the slot first, the inner loop exits and the outer loop
                // rereads it.
                if (reference.compareAndSet(current, next)) return current to next
            } while (reference.get() === current)
        }
    }

    /**
     * Runs loadTokens once when nothing has completed yet; every other caller awaits that same
     * deferred.
     */
    suspend fun awaitLoad(): T = getOrCreateDeferred(completed).let { (existing, deferred) ->
        // If there was an existing completed deferred, await for it's value and return that
        if (null != existing) existing.await()
        else try {
            // Execute the loader and set the new value in the completed deferred
            loadTokens().also { deferred.complete(it) }
        } catch(t: Throwable) {
            // Waiters on this deferred get the same exception.
            deferred.completeExceptionally(t)

            // Clear the completed slot so a later call retries the load
            // Don't override a potentially new deferred in between
            while (!completed.compareAndSet(deferred, null) && completed.get() === deferred);

            // Rethrow the error the the caller
            throw t
        }
    }

    /**
     * Only the first concurrent caller runs refresh; the rest await its deferred, and every
     * success replaces the completed slot.
     */
    suspend fun loadWith(refresh: RefreshTokenCoroutine): T = getOrCreateDeferred(pending).let { (existing, deferred) ->
        try {
            // If there was an existing pending deferred, await for it's value and return that
            (if (null != existing) existing.await() else refresh().also {
                //  Complete the pending deferred and clear the pending slot
                deferred.complete(it)
                // Cleared only after completing, so late arrivals either join this deferred or
                // start a fresh refresh.
                pending.set(null)
            }).also {
                // Store the result as an already completed deferred
                completed.set(CompletableDeferred(it))
            }
        } catch (t: Throwable) {
            // A waiter that fails or is cancelled leaves the shared deferred to the caller running refresh
            if (null != existing) throw t

            deferred.completeExceptionally(t)

            // Clear the pending slot so a later call retries the refresh
            // Don't override a potentially new deferred in between
            while (!pending.compareAndSet(deferred, null) && pending.get() === deferred);

            // Rethrow the error so the caller can handle further
            throw t
        }
    }
}
