/*
 * Carries an optional name and an optional list of Item entries, both null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class Sharing (
    val name  : String?     = null,
    val items : List<Item>? = null
)
