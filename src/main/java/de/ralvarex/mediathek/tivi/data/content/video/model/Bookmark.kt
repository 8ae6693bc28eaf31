/*
 * Holds optional bookmark add and remove titles plus a profile string, each defaulting to null.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class Bookmark(
        val bookmarkAddedTitle: String? = null,
        val profile: String? = null,
        val bookmarkRemovedTitle: String? = null,
        val addBookmarkTitle: String? = null,
        val removeBookmarkTitle: String? = null
)
