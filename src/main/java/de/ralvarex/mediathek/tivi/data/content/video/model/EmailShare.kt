/*
 * Describes an email share with a profile, a mailto target and a title, all optional.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class EmailShare(
    val profile: String? = null,
    val mailto: String? = null,
    val title: String? = null
)
