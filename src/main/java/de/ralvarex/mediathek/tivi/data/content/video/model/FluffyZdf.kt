/*
 * Pairs an optional ConfigV2 with a FluffyTemplatesV2. Moshi's Json annotation binds the
 * hyphenated keys config-v2 and templates-v2 to the camelCase properties.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json as JsonName

data class FluffyZdf(
    @JsonName(name = "config-v2")
    val configV2: ConfigV2? = null,
    @JsonName(name = "templates-v2")
    val templatesV2: FluffyTemplatesV2? = null,
)
