/*
 * Serializable content-item model carrying identity, sharing, subscription and bookmark data;
 * every field is nullable and defaults to null, so missing keys still decode.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import com.squareup.moshi.Json as JsonName
import kotlinx.serialization.Serializable

@Serializable
data class Dotty(
    val profile: String? = null,
    val id: String? = null,
    @JsonName(name = "externalId") val externalID: String? = null,
    val url: String? = null,
    val title: String? = null,
    val shareTitle: String? = null,
    val emailShare: EmailShare? = null,
    val sharing: Sharing? = null,
    val subscription: Subscription? = null,
    val bookmark: Bookmark? = null,
    val endDate: String? = null,
)
