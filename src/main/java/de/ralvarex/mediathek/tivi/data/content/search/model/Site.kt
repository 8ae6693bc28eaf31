/*
 * Serializable site id with two chapter strings, each null when absent.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import kotlinx.serialization.Serializable

@Serializable
data class Site(
    val id: String? = null,
    val chapter2: String? = null,
    val chapter3: String? = null,
)
