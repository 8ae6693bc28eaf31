/*
 * Pairs an optional name with an optional list of Item values, both null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

data class Sharing(
    val name: String? = null,
    val items: List<Item>? = null
)
