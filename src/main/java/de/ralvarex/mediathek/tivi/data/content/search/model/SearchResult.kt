/*
 * One search hit with a score, view and rating counts, and its linked target read from a
 * link-relation style key.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import com.squareup.moshi.Json as JsonName

data class SearchResult(
    val score: Double? = null,
    @JsonName(name = "http://ralvarex.de/rels/target")
    val target: SearchTarget? = null,
    val profile: String? = null,
    val id: String? = null,
    val viewCount: Long? = null,
    val ratingCount: Long? = null,
    val resultType: String? = null
)
