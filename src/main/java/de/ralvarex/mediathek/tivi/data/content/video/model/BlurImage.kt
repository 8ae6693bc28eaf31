package de.ralvarex.mediathek.tivi.data.content.video.model

import de.ralvarex.mediathek.tivi.data.network.ImageLayouts

/**
 * All fields default to null, including layouts, so an image without any layouts still builds.
 */
data class BlurImage(
    val title: String? = null,
    val altText: String? = null,
    val copyrightNotice: String? = null,
    val source: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val layouts: ImageLayouts? = null
)
