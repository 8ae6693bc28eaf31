/*
 * Describes one season, with a profile, a title, its teaser list and a URL.
 */
package de.ralvarex.mediathek.tivi.data.content

import com.squareup.moshi.Json

data class Season(
    @Json(name = "profile") val profile: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "teaser") val teaser: List<Teaser>? = null,
    @Json(name = "url") val url: String? = null
)
