/*
 * Holds titles, a profile and two references of the same type, all nullable with null defaults.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import com.squareup.moshi.Json as JsonName

data class ClusterP(
  val title: String? = null,
  val trackingTitle: String? = null,
  val profile: String? = null,
  @JsonName(name = "http://ralvarex.de/rels/personal-recommendation-reference")
  val httpZdfDeRelsPersonalRecommendationReference: HTTPZdfDeRelsPersonalRecommendationReference? = null,
  @JsonName(name = "http://ralvarex.de/rels/personal-recommendation-reference-2")
  val httpZdfDeRelsPersonalRecommendationReference2: HTTPZdfDeRelsPersonalRecommendationReference? = null
)
