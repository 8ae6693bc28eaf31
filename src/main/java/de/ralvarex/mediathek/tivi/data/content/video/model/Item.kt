/*
 * Models one JSON item with profile, hint, type and URL strings, each null when its key is absent.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class Item(
    val profile: String? = null,
    val hint: String? = null,
    val type: String? = null,
    val url: String? = null,
)
