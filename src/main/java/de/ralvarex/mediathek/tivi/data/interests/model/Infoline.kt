/*
 * Serializable display data for one info line, with every property optional.
 */
package de.ralvarex.mediathek.tivi.data.interests.model

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so input missing any key still decodes.
 */
@Serializable
data class Infoline(
    val profile: String? = null,
    val screenReaderTexts: List<ScreenReaderText>? = null,
    val textColor: String? = null,
    val title: String? = null,
)
