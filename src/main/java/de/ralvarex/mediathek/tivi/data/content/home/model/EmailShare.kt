/*
 * Nullable mail-share details: a profile, a mailto target and a title.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class EmailShare(
    val profile: String? = null,
    val mailto: String? = null,
    val title: String? = null,
)
