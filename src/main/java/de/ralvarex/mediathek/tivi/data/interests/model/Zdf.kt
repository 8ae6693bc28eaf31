/*
 * Serializable container for optional ConfigV2 and TemplatesV2 objects, both defaulting to null.
 */
package de.ralvarex.mediathek.tivi.data.interests.model

import kotlinx.serialization.Serializable

@Serializable
data class Zdf(
    val configV2: ConfigV2? = null,
    val templatesV2: TemplatesV2? = null
)
