/*
 * Collects the offset flow and animates the scroll state's real scrollable by each nonzero value.
 * The coroutine starts directly in the caller's continuation.
 */
package app.consent.ui

import androidx.compose.foundation.gestures.animateScrollBy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import x.p0_2

/**
 * Keeps the focused element of the consent detail in the middle: scrolls by each offset of its center from the
 * screen's center as the offset comes in.
 */
class ScrollToOffsetEffect(
    private val offsetState: MutableStateFlow<Float>,
    private val scrollState: p0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * collect suspends during each animateScrollBy. A state flow keeps only its newest value, so
     * offsets emitted during an animation collapse into the latest one. A state flow never
     * completes, so this runs until its scope is cancelled.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { offsetState.collect { offset -> if (offset != 0f) scrollState.real.animateScrollBy(offset) } }
            .startCoroutineUninterceptedOrReturn(completion)
}
