package de.ralvarex.mediathek.tivi.data.content.search.model

import de.ralvarex.mediathek.tivi.data.network.ImageLayouts

/**
 * The teaser picture without the series logo burnt in.
 */
data class ImageWithoutLogo(
    val title: String? = null,
    val altText: String? = null,
    val source: String? = null,
    val layouts: ImageLayouts? = null
)
