/*
 * Serializable page description with two levels, three chapters, a name and an optional
 * CustomObject.
 */
package de.ralvarex.mediathek.tivi.data.interests.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization leaves any field missing from the
 * input as null.
 */
@Serializable
data class Page(
    val level1                   : String?           = null,
    val level2                   : String?           = null,
    val chapter1                 : String?           = null,
    val chapter2                 : String?           = null,
    val chapter3                 : String?           = null,
    val name                     : String?           = null,
    val customObject             : CustomObject?     = null
)
