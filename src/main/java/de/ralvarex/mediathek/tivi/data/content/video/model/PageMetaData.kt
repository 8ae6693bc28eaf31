/*
 * Page metadata made of three optional string fields, each null when absent.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class PageMetaData(
    val editorialDate: String? = null,
    val contentType: String? = null,
    val availableTo: String? = null
)
