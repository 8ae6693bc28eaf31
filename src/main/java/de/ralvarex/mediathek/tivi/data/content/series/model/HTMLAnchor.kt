/*
 * Carries optional link fields, and kotlinx.serialization fills any absent key with its null
 * default.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

import kotlinx.serialization.Serializable

@Serializable
data class HTMLAnchor(
    val profile: String? = null,
    val href: String? = null,
    val title: String? = null
)
