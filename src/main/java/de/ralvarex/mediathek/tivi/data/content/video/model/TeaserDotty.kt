/*
 * Holds a teaser's ids, URL, titles, end date and nested share, bookmark and subscription
 * settings, with every field nullable.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json as p_2

/**
 * Moshi's Json annotation, imported as p_2, maps the key externalId to externalID.
 */
data class TeaserDotty(
    val profile: String? = null,
    val id: String? = null,
    @p_2(name = "externalId")
    val externalID: String? = null,
    val url: String? = null,
    val title: String? = null,
    val shareTitle: String? = null,
    val endDate: String? = null,
    val emailShare: EmailShare? = null,
    val bookmark: Bookmark? = null,
    val sharing: Sharing? = null,
    val subscription: Subscription? = null
)
