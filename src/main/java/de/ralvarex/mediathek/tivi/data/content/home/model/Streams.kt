/*
 * Wraps a single optional Default value, which stays null when not supplied.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class Streams (
    val default : Default? = null
)
