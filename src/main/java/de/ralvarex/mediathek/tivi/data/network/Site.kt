/*
 * Holds an id and two chapter strings, all optional.
 */
package de.ralvarex.mediathek.tivi.data.network

data class Site(
    val id: String? = null,
    val chapter2: String? = null,
    val chapter3: String? = null
)
