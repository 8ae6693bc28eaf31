/*
 * Describes one stream by label and external id, plus a template string read from a URI-style JSON
 * key; every field is optional and defaults to null.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json

data class Stream(
    val label: String? = null,
    @Json(name = "extId")
    val extID: String? = null,
    @Json(name = "http://ralvarex.de/rels/streams/ptmd-template")
    val httpZdfDeRelsStreamsPtmdTemplate: String? = null,
)
