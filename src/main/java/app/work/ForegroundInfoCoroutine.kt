package app.work

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

// The worker provides no foreground info, so the block fails as soon as it runs.
public fun CoroutineWorker.foregroundInfoCoroutine(): suspend CoroutineScope.() -> Nothing = {
    throw IllegalStateException("Not implemented")
}
