/*
 * Two levels, three chapters, a name and a CustomObject, each nullable and null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class Page(
    val level1: String? = null,
    val level2: String? = null,
    val chapter1: String? = null,
    val chapter2: String? = null,
    val chapter3: String? = null,
    val name: String? = null,
    val customObject: CustomObject? = null
)
