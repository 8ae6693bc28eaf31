/*
 * Describes a TV service entry read from JSON, with its title, ID, logo reference and link
 * strings.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json as JsonName

/**
 * The JSON key tvServiceId fills tvServiceID, and absent keys stay null.
 */
data class HomeTvService(
    val tvServiceTitle: String? = null,
    @JsonName(name = "tvServiceId") val tvServiceID: String? = null,
    val tvServiceLogoRef: TvServiceLogoRef? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
)
