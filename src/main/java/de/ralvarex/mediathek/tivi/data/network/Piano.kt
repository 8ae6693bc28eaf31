/*
 * Models a JSON object with a page part and a video part as Moshi data classes. Each property's
 * JSON key comes from the Moshi Json annotation, imported under the alias JsonName, so Kotlin
 * names can differ from the keys. Every property is nullable and defaults to null, so a missing
 * key leaves that property null and the parse still succeeds.
 */
package de.ralvarex.mediathek.tivi.data.network

import com.squareup.moshi.Json as JsonName

/**
 * The "video" key is read into av as a plain map, not a typed class, so its values keep Moshi's
 * generic types, such as Double for JSON numbers.
 */
data class Piano(
    @JsonName(name = "page") val page: Page? = null,
    @JsonName(name = "video") val av: Map<String, Any>? = null,
) {

    /**
     * Counts are Int and flags are Boolean, so a value of another JSON type under those keys makes
     * Moshi fail the parse instead of giving null.
     */
    data class Page(
        @JsonName(name = "page_external_id") val externalSophoraId: String? = null,
        @JsonName(name = "page_sophora_id") val sophoraId: String? = null,
        @JsonName(name = "page_type") val type: String? = null,
        @JsonName(name = "publication_timestamp") val publicationTimestamp: String? = null,
        @JsonName(name = "page_title") val title: String? = null,
        @JsonName(name = "page_section") val section: String? = null,
        @JsonName(name = "page_broadcast") val broadcast: String? = null,
        @JsonName(name = "page_contentfamily") val contentFamily: String? = null,
        @JsonName(name = "page_genre") val genre: String? = null,
        @JsonName(name = "page_countepisodes") val countEpisodes: Int? = null,
        @JsonName(name = "page_countseasons") val countSeasons: Int? = null,
        @JsonName(name = "page_broadcastdetail") val broadcastDetail: String? = null,
        @JsonName(name = "page_broadcastpartner") val broadcastPartner: Boolean? = null,
        @JsonName(name = "page_narrativetype") val narrativeType: String? = null,
        @JsonName(name = "page_topictype") val topicType: String? = null,
        @JsonName(name = "page_fictiontype") val fictionType: String? = null,
        @JsonName(name = "page_infotainmentgenre") val infotainmentGenre: String? = null,
        @JsonName(name = "page_sensitivecontent") val sensitiveContent: Boolean? = null,
        @JsonName(name = "page_issportcontent") val isSportContent: Boolean? = null,
        @JsonName(name = "page_ischildrencontent") val isChildrenContent: Boolean? = null,
        @JsonName(name = "page_isnewscontent") val isNewsContent: Boolean? = null,
        @JsonName(name = "page_tiviagegroup") val tiviAgeGroup: String? = null,
    )

    /**
     * duration is a Long, and refreshDuration is a JSON object whose keys are read as Int, so
     * every key must parse as an integer.
     */
    data class Av(
        @JsonName(name = "av_content_id") val sohporaId: String? = null,
        @JsonName(name = "av_external_id") val externalSophoraId: String? = null,
        @JsonName(name = "av_type") val type: String? = null,
        @JsonName(name = "av_section") val section: String? = null,
        @JsonName(name = "av_subsection") val subsection: String? = null,
        @JsonName(name = "av_title") val title: String? = null,
        @JsonName(name = "av_broadcast") val broadcast: String? = null,
        @JsonName(name = "broadcastType") val broadcastType: String? = null,
        @JsonName(name = "duration") val duration: Long? = null,
        @JsonName(name = "refreshDuration") val refreshDuration: Map<Int, Int>? = null,
        @JsonName(name = "av_episode_no") val episodeNo: Int? = null,
    )
}
