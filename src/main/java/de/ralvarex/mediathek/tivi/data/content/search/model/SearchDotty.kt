/*
 * Holds one search item's identity, share, bookmark and like data; every field defaults to null
 * when its JSON key is absent.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import com.squareup.moshi.Json as JsonName

/**
 * The externalID property is bound to the JSON key externalId through the Moshi name alias.
 */
data class SearchDotty(
    val profile: String? = null,
    val id: String? = null,
    @JsonName(name = "externalId") val externalID: String? = null,
    val url: String? = null,
    val title: String? = null,
    val shareTitle: String? = null,
    val emailShare: EmailShare? = null,
    val bookmark: Bookmark? = null,
    val sharing: Sharing? = null,
    val like: Like? = null
)
