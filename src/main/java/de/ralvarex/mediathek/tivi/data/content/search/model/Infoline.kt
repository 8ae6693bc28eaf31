/*
 * Holds one search-result info line; every field is nullable and defaults to null, so missing JSON
 * keys still decode.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class Infoline(
    val profile: String? = null,
    val screenReaderTexts: List<ScreenReaderText>? = null,
    @Json(name = "text-color")
    val textColor: String? = null,
    val title: String? = null,
    val headline: String? = null
)
