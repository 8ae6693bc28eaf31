package de.ralvarex.mediathek.tivi.data.network

/**
 * The Nielsen part of the tracking block: content and ad-content metadata.
 */
data class Nielsen(
    val content: Content? = null,
    val addContent: AddContent? = null
)
