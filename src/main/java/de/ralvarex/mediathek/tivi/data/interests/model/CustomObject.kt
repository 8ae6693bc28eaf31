package de.ralvarex.mediathek.tivi.data.interests.model

/**
 * Free-form tracking values of a page or event.
 */
data class CustomObject(
    val values: Map<String, String>? = null
)
