/*
 * Holds four optional strings, each defaulting to null when absent.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

data class Item(
    val profile: String? = null,
    val hint: String? = null,
    val type: String? = null,
    val url: String? = null
)
