/*
 * Holds subscription titles and a profile; every field defaults to null when absent.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

data class Subscription(
    val subscriptionAddedTitle: String? = null,
    val subscribeTitle: String? = null,
    val profile: String? = null,
    val unsubscribeTitle: String? = null,
    val subscriptionRemovedTitle: String? = null
)
