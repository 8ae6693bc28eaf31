/*
 * Holds a label's colors, profile and title from JSON; absent keys leave fields null.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

import com.squareup.moshi.Json as p_2

data class Label(
    @p_2(name = "background-color")
    val backgroundColor: String? = null,
    val profile: String? = null,
    @p_2(name = "text-color")
    val textColor: String? = null,
    val title: String? = null
)
