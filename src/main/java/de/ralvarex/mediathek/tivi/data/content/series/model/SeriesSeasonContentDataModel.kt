/*
 * Carries profile and self strings plus an optional ModuleTeaser list, all null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

data class SeriesSeasonContentDataModel(
    val profile: String? = null,
    val self: String? = null,
    val teaser: List<ModuleTeaser>? = null
)
