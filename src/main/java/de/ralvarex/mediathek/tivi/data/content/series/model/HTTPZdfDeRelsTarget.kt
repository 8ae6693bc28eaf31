package de.ralvarex.mediathek.tivi.data.content.series.model

import com.squareup.moshi.Json

/**
 * The video a series module points at, with its stream templates.
 */
data class HTTPZdfDeRelsTarget(
    val id: String? = null,
    @Json(name = "extId") val extID: String? = null,
    val title: String? = null,
    val duration: Long? = null,
    val profile: String? = null,
    val streams: Streams? = null
)
