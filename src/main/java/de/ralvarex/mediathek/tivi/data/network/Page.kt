package de.ralvarex.mediathek.tivi.data.network

/**
 * Page description of the AT Internet tracking block.
 */
data class Page(
    val level1: String? = null,
    val level2: String? = null,
    val chapter1: String? = null,
    val chapter2: String? = null,
    val chapter3: String? = null,
    val name: String? = null,
    val customObject: Any? = null
)
