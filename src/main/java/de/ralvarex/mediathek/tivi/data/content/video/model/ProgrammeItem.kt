/*
 * Moshi-mapped holder whose target is read from a URI-style JSON key through the Json annotation;
 * both fields default to null.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json

data class ProgrammeItem(
    @Json(name = "http://ralvarex.de/rels/target")
    val httpZdfDeRelsTarget: ProgrammeItemHTTPZdfDeRelsTarget? = null,
    val profile: String? = null,
)
