/*
 * One LegalList entry with a title, a profile and a PurpleTarget target, all nullable.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class LegalListTeaser(
    val title: String? = null,
    val profile: String? = null,
    val target: PurpleTarget? = null
)
