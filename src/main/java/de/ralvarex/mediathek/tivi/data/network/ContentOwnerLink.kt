package de.ralvarex.mediathek.tivi.data.network

import com.squareup.moshi.Json

/**
 * Where a content owner leads: a document id or, without one, a web address.
 */
data class ContentOwnerLink(
    val id: String? = null,
    @Json(name = "http://ralvarex.de/rels/target-html-anchor") val htmlAnchor: HTMLAnchor? = null
)
