/*
 * Holds four optional strings, view, click, pause and play, each null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class FluffyTemplatesV2(
    val view: String? = null,
    val click: String? = null,
    val pause: String? = null,
    val play: String? = null,
)
