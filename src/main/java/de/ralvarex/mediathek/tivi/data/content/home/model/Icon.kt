/*
 * Wraps one optional type string that defaults to null.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class Icon(
    val type: String? = null
)
