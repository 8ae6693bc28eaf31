package app.consent.ui

import D.c
import x.p0_2

/**
 * Scrolls the [scrollState] forward by 100.
 */
class IntroScrollForwardEffect(
    private val scrollState: p0_2,
) {

    /**
     * Each call moves by a fixed 100; repeated calls add up.
     */
    suspend operator fun invoke() {
        scrollState.c(100.0f)
    }
}
