package de.ralvarex.mediathek.tivi.data.interests.model

/**
 * A topic a child can pick in its profile; stored with the profile as JSON.
 */
data class InterestItem(
    val id: String? = null,
    val title: String? = null,
    val imageWithoutLogo: ImageWithoutLogo? = null,
    var isSelected: Boolean = false
)
