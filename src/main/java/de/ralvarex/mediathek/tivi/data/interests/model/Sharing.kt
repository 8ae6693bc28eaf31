/*
 * Serializable name with an optional Item list; fields absent from input decode as null.
 */
package de.ralvarex.mediathek.tivi.data.interests.model

import kotlinx.serialization.Serializable

@Serializable
data class Sharing(
    val name                     : String?       = null,
    val items                    : List<Item>?   = null
)
