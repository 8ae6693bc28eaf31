/*
 * Link-relation record for Moshi JSON; every field is nullable and defaults to null.
 */
package de.ralvarex.mediathek.tivi.data.network

import com.squareup.moshi.Json as JsonName
import de.ralvarex.mediathek.tivi.data.content.video.model.HTTPZdfDeRelsBrandHTTPZdfDeRelsTarget

data class HTTPZdfDeRels(
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val title: String? = null,
    val id: String? = null,
    @JsonName(name = "reference-type")
    val referenceType: String? = null,
    val uri: String? = null,
    @JsonName(name = "http://ralvarex.de/rels/target")
    val httpZdfDeRelsTarget: HTTPZdfDeRelsBrandHTTPZdfDeRelsTarget? = null
)
