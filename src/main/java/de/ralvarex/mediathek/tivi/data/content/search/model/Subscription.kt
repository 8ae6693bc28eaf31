/*
 * Holds optional subscribe and unsubscribe titles plus a profile string, serializable through
 * kotlinx.serialization.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import kotlinx.serialization.Serializable

@Serializable
data class Subscription(
    val subscriptionAddedTitle: String? = null,
    val subscribeTitle: String? = null,
    val profile: String? = null,
    val unsubscribeTitle: String? = null,
    val subscriptionRemovedTitle: String? = null,
)
