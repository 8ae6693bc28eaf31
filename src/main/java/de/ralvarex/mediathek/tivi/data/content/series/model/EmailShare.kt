/*
 * Groups optional profile, mailto and title strings, each null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

data class EmailShare(
    val profile: String? = null,
    val mailto: String? = null,
    val title: String? = null
)
