/*
 * Holds a single optional click string, which defaults to null.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class PurpleTemplatesV2(
    val click: String? = null,
)
