package app.work

import b1.c_2
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

// Runs the block and hands its result or failure to the completer; a cancelled block cancels the future.
public fun completingBlock(
    block: suspend CoroutineScope.() -> Any?,
    completer: c_2.a_2<Any?>
): suspend CoroutineScope.() -> Unit = {
    try {
        completer.a(block())
    } catch (e: CancellationException) {
        completer.d = true
        val future = completer.b
        // The three fields are cleared only when cancel(true) returns true. Otherwise they stay as
        // they were.
        if (future != null && future.n.cancel(true)) {
            completer.a = null
            completer.b = null
            completer.c = null
        }
    } catch (t: Throwable) {
        // Any failure other than cancellation is passed to the completer instead of escaping the
        // coroutine.
        completer.b(t)
    }
}
