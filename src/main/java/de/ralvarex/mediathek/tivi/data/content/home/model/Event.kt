/*
 * Two level strings and a chapter string, plus a nested custom object; every field is nullable.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class Event(
    val level1: String? = null,
    val level2: String? = null,
    val chapter1: String? = null,
    val customObject: CustomObject? = null
)
