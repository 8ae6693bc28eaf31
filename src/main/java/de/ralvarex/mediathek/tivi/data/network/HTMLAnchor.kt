/*
 * Serializable link data; null defaults let absent JSON keys decode without error.
 */
package de.ralvarex.mediathek.tivi.data.network

import kotlinx.serialization.Serializable

@Serializable
data class HTMLAnchor(
    val profile: String? = null,
    val href: String? = null,
    val title: String? = null
)
