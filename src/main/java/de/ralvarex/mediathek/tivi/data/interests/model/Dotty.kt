/*
 * Carries one item's identifiers, link, titles, end date and nested email-share, bookmark and
 * sharing objects read from JSON; the keys match the property names under both Moshi and
 * kotlinx.serialization.
 */
package de.ralvarex.mediathek.tivi.data.interests.model

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON object missing any key still decodes.
 */
@Serializable
data class Dotty(
  @Json(name = "profile") val profile: String? = null,
  @Json(name = "id") val id: String? = null,
  @Json(name = "externalId") val externalId: String? = null,
  @Json(name = "url") val url: String? = null,
  @Json(name = "title") val title: String? = null,
  @Json(name = "shareTitle") val shareTitle: String? = null,
  @Json(name = "emailShare") val emailShare: EmailShare? = null,
  @Json(name = "bookmark") val bookmark: Bookmark? = null,
  @Json(name = "sharing") val sharing: Sharing? = null,
  @Json(name = "endDate") val endDate: String? = null,
)
