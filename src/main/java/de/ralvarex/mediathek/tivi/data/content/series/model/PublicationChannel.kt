/*
 * Holds an optional title and profile string, both null unless supplied, as a kotlinx-serializable
 * class.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

import kotlinx.serialization.Serializable

@Serializable
data class PublicationChannel(
    val title: String? = null,
    val profile: String? = null
)
