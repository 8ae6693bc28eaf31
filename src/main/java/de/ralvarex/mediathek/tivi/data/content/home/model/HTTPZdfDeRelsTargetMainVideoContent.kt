/*
 * Wraps the main video's target, read from a URL-shaped JSON key via @Json, together with its
 * profile.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import com.squareup.moshi.Json

data class HTTPZdfDeRelsTargetMainVideoContent (
    @Json(name = "http://ralvarex.de/rels/target")
    val httpZdfDeRelsTarget: PurpleHTTPZdfDeRelsTarget? = null,

    val profile: String? = null
)
