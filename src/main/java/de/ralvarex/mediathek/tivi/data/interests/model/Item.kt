package de.ralvarex.mediathek.tivi.data.interests.model

/**
 * One sharing target (e.g. e-mail) with its address.
 */
data class Item(
    val title: String? = null,
    val url: String? = null
)
