/*
 * Pairs an optional text and title, each null unless supplied.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

data class ScreenReaderText(
    val text: String? = null,
    val title: String? = null
)
