/*
 * Groups bookmark add and remove titles with a profile; every field is nullable and defaults to
 * null.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

data class Bookmark(
    val bookmarkAddedTitle: String? = null,
    val profile: String? = null,
    val bookmarkRemovedTitle: String? = null,
    val addBookmarkTitle: String? = null,
    val removeBookmarkTitle: String? = null
)
