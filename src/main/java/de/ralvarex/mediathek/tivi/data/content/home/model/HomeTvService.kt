/*
 * Describes a TV service by title, id, profile, self and canonical values; the JSON key
 * tvServiceId maps to tvServiceID, and every field defaults to null.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import com.squareup.moshi.Json as JsonName

data class HomeTvService(
    val tvServiceTitle: String? = null,
    @JsonName(name = "tvServiceId") val tvServiceID: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null
)
