/*
 * Groups optional page, event and custom-variable parts for kotlinx serialization.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import kotlinx.serialization.Serializable

/**
 * Absent JSON keys decode to null defaults.
 */
@Serializable
data class AtInternet(
    val page: Page? = null,
    val event: Event? = null,
    val customVars: CustomVars? = null
)
