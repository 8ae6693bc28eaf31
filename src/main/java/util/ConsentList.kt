/*
 * Flattens nested consent lists lazily, depth first.
 */
package util

import consent.core.model.SingleConsentDto

/** Every consent of the list at every nesting depth, each before its children. */
fun List<SingleConsentDto>.toAllConsents(): Sequence<SingleConsentDto> = sequence {
    for (consent in this@toAllConsents) {
        yield(consent)
        // A null consents list is skipped; children come before later siblings.
        consent.consents?.let { yieldAll(it.toAllConsents()) }
    }
}
