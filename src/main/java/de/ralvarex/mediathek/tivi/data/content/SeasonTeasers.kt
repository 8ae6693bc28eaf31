/*
 * Wraps only the teaser list, read from the same teaser key that Season uses.
 */
package de.ralvarex.mediathek.tivi.data.content

import com.squareup.moshi.Json

data class SeasonTeasers(
    @Json(name = "teaser") val teaser: List<Teaser>? = null
)
