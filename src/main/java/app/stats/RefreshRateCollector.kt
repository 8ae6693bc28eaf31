package app.stats

import S.m0_2
import android.hardware.display.DisplayManager
import android.view.Display
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/** Collects the current display refresh rate changes and updates [rateSink]. */
class RefreshRateCollector(
    private val displayManager: DisplayManager?,
    private val rateSink: m0_2,
    private val display: Display?,
) : suspend (CoroutineScope) -> Unit {

    /** The block of the stats overlay's LaunchedEffect: collects while the effect runs. */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    /**
     * Suspends until the calling coroutine is cancelled and returns at once when no display
     * manager or display was given, so rates are only reported while the caller keeps this running.
     */
    suspend fun collect() {
        val manager = displayManager ?: return
        val listener = RefreshRateListener(rateSink, display ?: return)
        try {
            manager.registerDisplayListener(listener, null)
            awaitCancellation()
        } finally {
            // Runs on cancellation too, so the listener never outlives the collecting coroutine.
            manager.unregisterDisplayListener(listener)
        }
    }

    class RefreshRateListener(
        private val rateSink: m0_2,
        private val display: Display,
    ) : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        /**
         * Ignores displayId and reads the rate of the constructor's display, so a change on any
         * display re-sends this display's rate.
         */
        override fun onDisplayChanged(displayId: Int) {
            rateSink.f(display.refreshRate)
        }
    }
}
