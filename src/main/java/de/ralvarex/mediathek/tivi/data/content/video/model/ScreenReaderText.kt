/*
 * Pairs an optional text with an optional title, both defaulting to null.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class ScreenReaderText(
    val text: String? = null,
    val title: String? = null,
)
