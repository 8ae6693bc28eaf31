/*
 * Immutable holder for a subscription profile and its subscribe and unsubscribe titles; every
 * field defaults to null.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class Subscription (
    val subscriptionAddedTitle: String? = null,
    val subscribeTitle: String? = null,
    val profile: String? = null,
    val unsubscribeTitle: String? = null,
    val subscriptionRemovedTitle: String? = null
)
