/*
 * Pairs an optional text with an optional title, both null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class ScreenReaderText (
    val text  : String? = null,
    val title : String? = null
)
