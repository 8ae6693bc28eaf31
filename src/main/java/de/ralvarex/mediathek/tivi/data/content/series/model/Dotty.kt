/*
 * Holds optional metadata strings plus nested share, bookmark, subscription and sharing objects,
 * every field defaulting to null.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

import com.squareup.moshi.Json as JsonName

data class Dotty(
    val profile: String? = null,
    val id: String? = null,
    @param:JsonName(name = "externalId") val externalID: String? = null,
    val url: String? = null,
    val title: String? = null,
    val shareTitle: String? = null,
    val endDate: String? = null,
    val emailShare: EmailShare? = null,
    val bookmark: Bookmark? = null,
    val subscription: Subscription? = null,
    val sharing: Sharing? = null
)
