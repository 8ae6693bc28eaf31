/*
 * Holds bookmark title texts and a profile, all nullable and null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class Bookmark(
  val bookmarkAddedTitle: String? = null,
  val profile: String? = null,
  val bookmarkRemovedTitle: String? = null,
  val addBookmarkTitle: String? = null,
  val removeBookmarkTitle: String? = null
)
