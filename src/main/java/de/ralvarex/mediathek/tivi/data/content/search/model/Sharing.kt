/*
 * Serializable named group of sharing items; absent fields deserialize as null.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import kotlinx.serialization.Serializable

@Serializable
data class Sharing(
    val name: String? = null,
    val items: List<SharingItem>? = null,
)
