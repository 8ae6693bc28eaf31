package de.ralvarex.mediathek.tivi.data.network

import com.squareup.moshi.Json

/**
 * The owner (broadcaster or partner) a piece of content is presented by.
 */
data class ContentOwner(
    val id: String? = null,
    val externalId: String? = null,
    val profile: String? = null,
    @Json(name = "http://ralvarex.de/rels/content-owner-link") val contentOwnerLink: ContentOwnerLink? = null,
    val label: String? = null,
    val title: String? = null,
    val url: String? = null
)
