/*
 * Models an info line with title, headline, icon, profile and screen reader texts; Moshi reads the
 * hyphenated key text-color into textColor, because a hyphen can't appear in a Kotlin name.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import com.squareup.moshi.Json as JsonName

data class Infoline(
    val profile: String? = null,
    val screenReaderTexts: List<ScreenReaderText>? = null,
    @JsonName(name = "text-color") val textColor: String? = null,
    val title: String? = null,
    val headline: String? = null,
    val icon: Icon? = null
)
