package app.consent.ui

import D.c
import x.p0_2

class IntroScrollBackwardEffect(
    private val scrollState: p0_2,
) {

    /**
     * Mirror of the forward effect, moving back by 100 per call.
     */
    suspend operator fun invoke() {
        scrollState.c(-100.0f)
    }
}
