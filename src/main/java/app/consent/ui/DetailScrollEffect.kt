/*
 * Forwards every Float that scrollAnimatable holds to scrollState.c. Invoking it collects the
 * state flow, which never completes, so it suspends until its coroutine is cancelled.
 */
package app.consent.ui

import D.c
import kotlinx.coroutines.flow.MutableStateFlow as e0_2
import kotlinx.coroutines.flow.FlowCollector
import x.p0_2

class DetailScrollEffect(
    private val scrollAnimatable: e0_2<Float>,
    private val scrollState: p0_2
) {
    class ScrollAnimationCollector(private val scrollState: p0_2) :
        FlowCollector<Float> {
        override suspend fun emit(value: Float) {
            scrollState.c(value)
        }
    }

    suspend operator fun invoke() {
        scrollAnimatable.collect(DetailScrollEffect.ScrollAnimationCollector(scrollState))
    }
}
