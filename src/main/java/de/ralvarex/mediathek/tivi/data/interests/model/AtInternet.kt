/*
 * Holds optional page, event and customVars parts, whose null defaults let the JSON omit any of
 * them.
 */
package de.ralvarex.mediathek.tivi.data.interests.model

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class AtInternet (
    @Json(name = "page") val page: Page? = null,
    @Json(name = "event") val event: Event? = null,
    @Json(name = "customVars") val customVars : CustomVars? = null
)
