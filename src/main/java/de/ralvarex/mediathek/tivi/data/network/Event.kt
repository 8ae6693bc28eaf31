/*
 * Holds optional level, chapter and custom-map values, each defaulting to null.
 */
package de.ralvarex.mediathek.tivi.data.network

data class Event (
    val level1: String? = null,
    val level2: String? = null,
    val chapter1: String? = null,
    val customObject: Map<String,Any>? = null
)
