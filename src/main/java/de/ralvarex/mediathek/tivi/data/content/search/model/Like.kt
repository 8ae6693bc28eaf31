/*
 * Carries the like, dislike, like-added and like-removed titles; each may be null.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

data class Like(
    val likeAddedTitle: String? = null,
    val profile: String? = null,
    val likeRemovedTitle: String? = null,
    val dislikeTitle: String? = null,
    val likeTitle: String? = null,
)
