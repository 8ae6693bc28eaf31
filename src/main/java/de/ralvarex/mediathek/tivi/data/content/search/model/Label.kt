/*
 * Describes a label's title and colors, mapping hyphenated JSON keys to properties through Moshi
 * @Json names.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import com.squareup.moshi.Json

data class Label(
    @Json(name = "background-color")
    val backgroundColor: String? = null,
    val profile: String? = null,
    @Json(name = "text-color")
    val textColor: String? = null,
    val title: String? = null
)
