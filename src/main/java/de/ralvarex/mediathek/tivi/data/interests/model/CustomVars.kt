package de.ralvarex.mediathek.tivi.data.interests.model

/**
 * Site-level custom variables of the AT Internet tracking block.
 */
data class CustomVars(
    val site: Map<String, String>? = null
)
