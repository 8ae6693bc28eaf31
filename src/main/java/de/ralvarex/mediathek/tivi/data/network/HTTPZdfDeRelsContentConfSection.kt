/*
 * Holds one content configuration section as decoded from JSON through Moshi. Two properties take
 * different JSON names through the Json annotation: objectId, and a key in link-relation form that
 * fills contentOwner.
 */
package de.ralvarex.mediathek.tivi.data.network

import com.squareup.moshi.Json as JsonName
import de.ralvarex.mediathek.tivi.data.content.home.model.BlurImage
import de.ralvarex.mediathek.tivi.data.content.home.model.HomeTvService

/**
 * Every property is nullable and defaults to null, so the class can be built with no arguments,
 * and a key missing from the JSON can stay null.
 */
data class HTTPZdfDeRelsContentConfSection(
    val homeTvService: HomeTvService? = null,
    val brandLogoWhiteRef: Image? = null,
    val defaultImageHeaderS: Image? = null,
    @JsonName(name = "objectId") val objectID: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val brandTextColor: String? = null,
    val defaultImageVideoModule: Image? = null,
    val displayLogoInDefaultStage: Boolean? = null,
    val blurImage: BlurImage? = null,
    val areaNavTextColor: String? = null,
    @JsonName(name = "http://ralvarex.de/rels/content-owner")
    val contentOwner: ContentOwner? = null
)
