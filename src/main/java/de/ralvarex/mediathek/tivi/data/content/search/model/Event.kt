/*
 * Serializable record of three optional strings plus a nested CustomObject, each null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import kotlinx.serialization.Serializable

@Serializable
data class Event(
    val level1: String? = null,
    val level2: String? = null,
    val chapter1: String? = null,
    val customObject: CustomObject? = null,
)
