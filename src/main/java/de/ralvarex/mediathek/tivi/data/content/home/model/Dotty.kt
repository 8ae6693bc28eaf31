/*
 * Nullable Moshi-mapped record of an item's ids, url, titles and end date, plus nested
 * email-share, bookmark, sharing and subscription data.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import com.squareup.moshi.Json as JsonName

/**
 * The JSON key externalId fills externalID.
 */
data class Dotty(
    val profile: String? = null,
    val id: String? = null,
    @JsonName(name = "externalId")
    val externalID: String? = null,
    val url: String? = null,
    val title: String? = null,
    val shareTitle: String? = null,
    val emailShare: EmailShare? = null,
    val bookmark: Bookmark? = null,
    val sharing: Sharing? = null,
    val endDate: String? = null,
    val subscription: Subscription? = null,
)
