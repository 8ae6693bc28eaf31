/*
 * Serializable optional text and title; fields absent from input decode to their null defaults.
 */
package de.ralvarex.mediathek.tivi.data.interests.model

import kotlinx.serialization.Serializable

@Serializable
data class ScreenReaderText(
    val text                     : String? = null,
    val title                    : String? = null
)
