/*
 * Holds optional brand fields, all null by default. Three Json annotations bind keys ending in
 * Uuid or Id to properties spelled UUID or ID.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json as JsonName

/**
 * brandDescription and brandImdbID are typed Any?, so they hold whatever value type the JSON
 * gives.
 */
data class HTTPZdfDeRelsCmdmBrand(
    @JsonName(name = "brandUuid")
    val brandUUID: String? = null,
    @JsonName(name = "brandPrimaryBrandId")
    val brandPrimaryBrandID: String? = null,
    val brandName: String? = null,
    val brandDescription: Any? = null,
    @JsonName(name = "brandImdbId")
    val brandImdbID: Any? = null,
    val profile: String? = null,
    val self: String? = null,
)
