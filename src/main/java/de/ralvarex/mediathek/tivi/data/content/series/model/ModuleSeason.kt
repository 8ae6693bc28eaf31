/*
 * Groups a season's list of ModuleTeaser entries; every field is nullable and defaults to null.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

data class ModuleSeason(
    val profile: String? = null,
    val title: String? = null,
    val teaser: List<ModuleTeaser>? = null,
    val url: String? = null,
)
