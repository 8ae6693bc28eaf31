package de.ralvarex.mediathek.tivi.data.content.search.model

/**
 * Free-form tracking values of a page or event.
 */
data class CustomObject(
    val values: Map<String, String>? = null
)
