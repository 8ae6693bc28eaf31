/*
 * Holds a video's target and profile, both nullable; the target reads a URL-shaped JSON key.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json as JsonName

data class VideoContent(
    @JsonName(name = "http://ralvarex.de/rels/target")
    val httpZdfDeRelsTarget: MainVideoContentHTTPZdfDeRelsTarget? = null,
    val profile: String? = null,
)
