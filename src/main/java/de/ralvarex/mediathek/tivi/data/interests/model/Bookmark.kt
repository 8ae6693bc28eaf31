/*
 * Holds optional bookmark title strings and a profile value. Each @Json name equals its property
 * name, so Moshi and kotlinx.serialization read the same keys, and any absent key stays null.
 */
package de.ralvarex.mediathek.tivi.data.interests.model

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class Bookmark (
    @Json(name = "bookmarkAddedTitle") val bookmarkAddedTitle : String? = null,
    @Json(name = "profile") val profile : String? = null,
    @Json(name = "bookmarkRemovedTitle") val bookmarkRemovedTitle : String? = null,
    @Json(name = "addBookmarkTitle") val addBookmarkTitle : String? = null,
    @Json(name = "removeBookmarkTitle") val removeBookmarkTitle : String? = null
)
