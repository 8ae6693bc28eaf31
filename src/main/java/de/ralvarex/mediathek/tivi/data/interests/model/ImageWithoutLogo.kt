/*
 * Serializable image description; every property is nullable and defaults to null, so absent keys
 * still decode.
 */
package de.ralvarex.mediathek.tivi.data.interests.model

import de.ralvarex.mediathek.tivi.data.network.ImageLayouts
import kotlinx.serialization.Serializable

@Serializable
data class ImageWithoutLogo(
    val title: String? = null,
    val altText: String? = null,
    val source: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val layouts: ImageLayouts? = null,
    val copyrightNotice: String? = null
)
