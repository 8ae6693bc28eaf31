/*
 * Serializable holder of three optional strings, each null when its key is absent.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import kotlinx.serialization.Serializable

@Serializable
data class EmailShare(
    val profile: String? = null,
    val mailto: String? = null,
    val title: String? = null,
)
