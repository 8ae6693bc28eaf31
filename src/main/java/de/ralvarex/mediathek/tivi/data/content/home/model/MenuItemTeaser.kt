/*
 * Data holder with four read-only nullable fields, each defaulting to null, so any may be absent.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class MenuItemTeaser(
    val title: String? = null,
    val profile: String? = null,
    val target: PurpleTarget? = null,
    val displayBesidesDelimiter: Boolean? = null
)
