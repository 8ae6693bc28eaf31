/*
 * Holds five optional strings, all null by default. The Json annotation binds the key externalId
 * to the property externalID, because their spelling differs.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json as JsonName

data class HTTPZdfDeRelsBrandHTTPZdfDeRelsTarget(
    val id: String? = null,
    @JsonName(name = "externalId")
    val externalID: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
)
