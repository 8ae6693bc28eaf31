/*
 * Bundles an item's id, title, URL and end date with its email-share, bookmark and sharing data,
 * and the JSON key externalId fills externalID.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json

data class Dotty(
    val profile: String? = null,
    val id: String? = null,
    @Json(name = "externalId")
    val externalID: String? = null,
    val url: String? = null,
    val title: String? = null,
    val shareTitle: String? = null,
    val endDate: String? = null,
    val emailShare: EmailShare? = null,
    val bookmark: Bookmark? = null,
    val sharing: Sharing? = null
)
