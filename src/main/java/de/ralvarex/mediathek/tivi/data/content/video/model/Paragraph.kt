/*
 * A text paragraph whose style, text and profile strings are all nullable.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class Paragraph(
    val style: String? = null,
    val text: String? = null,
    val profile: String? = null
)
