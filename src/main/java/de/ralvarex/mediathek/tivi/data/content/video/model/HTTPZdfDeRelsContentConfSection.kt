/*
 * Holds one configuration section of a content response as decoded by Moshi, where every property
 * is nullable and defaults to null, so keys absent from the JSON stay null.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json as JsonName
import de.ralvarex.mediathek.tivi.data.network.ContentOwner

/**
 * JsonName maps objectID to the key objectId and contentOwner to a URL-shaped relation key.
 */
data class HTTPZdfDeRelsContentConfSection(
    val homeTvService: HomeTvService? = null,
    val brandLogoWhiteRef: BrandLogoWhiteRef? = null,
    val defaultImageHeaderS: BrandLogoWhiteRef? = null,
    @JsonName(name = "objectId")
    val objectID: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val brandTextColor: String? = null,
    val defaultImageVideoModule: BrandLogoWhiteRef? = null,
    val displayLogoInDefaultStage: Boolean? = null,
    val blurImage: BlurImage? = null,
    val areaNavTextColor: String? = null,
    @JsonName(name = "http://ralvarex.de/rels/content-owner")
    val contentOwner: ContentOwner? = null,
)
