/*
 * Holds an optional profile string and an optional paragraph list; both default to null.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class TextModule (
    val profile: String?=null,
    val paragraph : List<Paragraph>? = null
)
