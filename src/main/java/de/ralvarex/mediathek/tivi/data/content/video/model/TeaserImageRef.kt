/*
 * Describes an image reference with title, alt text, caption, source, self and canonical links,
 * and its layouts.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import de.ralvarex.mediathek.tivi.data.network.ImageLayouts

/**
 * All eight fields default to null.
 */
data class TeaserImageRef(
    val title: String? = null,
    val altText: String? = null,
    val caption: String? = null,
    val source: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val layouts: ImageLayouts? = null
)
