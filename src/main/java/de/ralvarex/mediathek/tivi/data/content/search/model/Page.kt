/*
 * Serializable page descriptor of level, chapter and name strings plus an optional CustomObject.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode as null.
 */
@Serializable
data class Page(
    val level1: String? = null,
    val level2: String? = null,
    val chapter1: String? = null,
    val chapter2: String? = null,
    val chapter3: String? = null,
    val name: String? = null,
    val customObject: CustomObject? = null,
)
