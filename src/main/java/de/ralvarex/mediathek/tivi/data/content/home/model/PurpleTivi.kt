/*
 * Holds one optional module background string, null unless given.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class PurpleTivi (
    val moduleBackground : String? = null
)
