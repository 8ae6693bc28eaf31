/*
 * Serializable event record; every field is nullable and defaults to null, so absent keys still
 * decode.
 */
package de.ralvarex.mediathek.tivi.data.interests.model

import kotlinx.serialization.Serializable

@Serializable
data class Event(
    val level1: String? = null,
    val level2: String? = null,
    val chapter1: String? = null,
    val customObject: CustomObject? = null
)
