/*
 * Serializable pair of optional text and title; missing values stay null.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import kotlinx.serialization.Serializable

@Serializable
data class ScreenReaderText(
    val text: String? = null,
    val title: String? = null
)
