/*
 * Holds optional display texts, screen reader texts and colour, all null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

import com.squareup.moshi.Json as JsonName

data class Infoline(
    val profile: String? = null,
    val screenReaderTexts: List<ScreenReaderText>? = null,
    @param:JsonName(name = "text-color") val textColor: String? = null,
    val title: String? = null,
    val headline: String? = null
)
