/*
 * Groups an optional config object and an optional templates object, each read from a hyphenated
 * JSON key through Moshi's Json annotation.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json

data class PurpleZdf(
    @Json(name = "config-v2")
    val configV2: ConfigV2? = null,
    @Json(name = "templates-v2")
    val templatesV2: PurpleTemplatesV2? = null,
)
