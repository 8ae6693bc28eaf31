/*
 * Carries a bookmark profile plus title strings for added, removed, add and remove states.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import kotlinx.serialization.Serializable

/**
 * Absent JSON keys decode to null defaults.
 */
@Serializable
data class Bookmark(
    val bookmarkAddedTitle: String? = null,
    val profile: String? = null,
    val bookmarkRemovedTitle: String? = null,
    val addBookmarkTitle: String? = null,
    val removeBookmarkTitle: String? = null
)
