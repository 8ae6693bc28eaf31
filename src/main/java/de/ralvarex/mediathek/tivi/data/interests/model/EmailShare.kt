/*
 * Holds the profile, mailto target and title nested under Dotty's emailShare; absent keys leave
 * fields null.
 */
package de.ralvarex.mediathek.tivi.data.interests.model

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class EmailShare(
  @Json(name = "profile") val profile: String? = null,
  @Json(name = "mailto") val mailto: String? = null,
  @Json(name = "title") val title: String? = null,
)
