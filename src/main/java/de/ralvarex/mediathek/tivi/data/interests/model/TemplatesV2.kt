/*
 * Serializable holder for one optional click string, which decodes to null when absent.
 */
package de.ralvarex.mediathek.tivi.data.interests.model

import kotlinx.serialization.Serializable

@Serializable
data class TemplatesV2(
    val click: String? = null
)
