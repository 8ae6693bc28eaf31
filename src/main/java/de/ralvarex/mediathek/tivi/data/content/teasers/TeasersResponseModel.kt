/*
 * Carries a nullable ModuleTeaser list plus profile and self strings, all null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.teasers

import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleTeaser

data class TeasersResponseModel(
    val profile: String? = null,
    val self: String? = null,
    val teaser: List<ModuleTeaser>? = null
)
