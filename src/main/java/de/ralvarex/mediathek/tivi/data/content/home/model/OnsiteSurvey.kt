/*
 * Pairs an optional survey profile with an optional URL, both null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class OnsiteSurvey(
    val profile: String? = null,
    val url: String? = null
)
