/*
 * Suspending delays that find a Delay in the context's interceptor, fall back to DefaultDelay, and
 * schedule the resumption there.
 */
package coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object Delays {
    // Suspends until the coroutine is cancelled; never returns normally
    @JvmStatic
    suspend fun yieldNow(): Nothing = suspendCancellableCoroutine<Nothing> { }

    @JvmStatic
    suspend fun delay(timeMillis: Long) {
        if (timeMillis <= 0) return // don't delay
        // At Long.MAX_VALUE nothing is scheduled, so the coroutine stays suspended until it is
        // cancelled.
        return suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
            if (timeMillis < Long.MAX_VALUE) {
                getDelay(cont.context).scheduleResumeAfterDelay(timeMillis, cont)
            }
        }
    }

    /**
     * The duration is rounded up: 1.5 ms plus 999,999 ns gives 2.499999 ms, which becomes 2 ms,
     * and any non-positive duration becomes 0, which skips the delay.
     */
    @JvmStatic
    suspend fun delay(duration: Duration) = delay(duration.toDelayMillis())

    @JvmStatic
    fun getDelay(context: CoroutineContext): Delay =
        context[ContinuationInterceptor] as? Delay ?: DefaultDelay

    // Rounds a positive duration up to whole milliseconds
    @JvmStatic
    fun Duration.toDelayMillis(): Long =
        if (isPositive()) (this + 999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds else 0
}
