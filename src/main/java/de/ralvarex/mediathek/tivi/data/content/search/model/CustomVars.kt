/*
 * Serializable holder for an optional site; a missing key decodes to null.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomVars(
    val site: Site? = null,
)
