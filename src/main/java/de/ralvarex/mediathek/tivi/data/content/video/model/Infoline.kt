/*
 * Holds an info line's title, headline, screen reader texts and text color as read from JSON.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json as JsonName

/**
 * The hyphenated JSON key text-color maps to textColor.
 */
data class Infoline(
    val profile: String? = null,
    val screenReaderTexts: List<ScreenReaderText>? = null,
    @JsonName(name = "text-color") val textColor: String? = null,
    val title: String? = null,
    val headline: String? = null,
)
