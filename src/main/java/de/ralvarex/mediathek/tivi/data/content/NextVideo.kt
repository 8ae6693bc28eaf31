/*
 * Holds two optional next-video references: an editorial one as a rels object, and a personalized
 * one as a plain string.
 */
package de.ralvarex.mediathek.tivi.data.content

import com.squareup.moshi.Json

import de.ralvarex.mediathek.tivi.data.content.video.model.HTTPZdfDeRelsNextVideoEditorial

data class NextVideo(
    @Json(name="nextVideoEditorial") val nextVideoEditorial: HTTPZdfDeRelsNextVideoEditorial? = null,
    @Json(name="nextVideoPersonalized") val nextVideoPersonalized: String? = null
)
