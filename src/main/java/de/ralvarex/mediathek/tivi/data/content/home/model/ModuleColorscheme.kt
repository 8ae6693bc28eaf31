/*
 * Holds a single optional scheme value, tivi, which defaults to null.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class ModuleColorscheme(
    val tivi: PurpleTivi? = null
)
