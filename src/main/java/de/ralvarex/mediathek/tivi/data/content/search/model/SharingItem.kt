/*
 * Serializable sharing entry whose four string fields default to null when missing.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import kotlinx.serialization.Serializable

@Serializable
data class SharingItem(
    val profile: String? = null,
    val hint: String? = null,
    val type: String? = null,
    val url: String? = null,

    )
