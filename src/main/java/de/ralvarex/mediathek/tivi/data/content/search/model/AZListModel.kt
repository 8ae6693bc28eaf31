/*
 * Holds one A–Z list entry as decoded from JSON with Moshi, carrying teaser text and image, page
 * metadata, share-button switches, tracking data and linked brand and inherited items.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import com.squareup.moshi.Json
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData
import de.ralvarex.mediathek.tivi.data.network.Image

/**
 * Every property is nullable and defaults to null, so a payload may leave out any key and the
 * entry can still be built.
 */
data class AZListModel(
    @Json(name = "externalId")
    val externalID: String? = null,
    val id: String? = null,
    val publicationDate: String? = null,
    val modificationDate: String? = null,
    val title: String? = null,
    val excludeFromIndex: Boolean? = null,
    val teaserHeadline: String? = null,
    val teasertext: String? = null,
    val teaserImageRef: Image? = null,
    val metaTitle: String? = null,
    val metaDescription: String? = null,
    val ogType: String? = null,
    val twitterCard: String? = null,
    val hideFacebookShareButton: Boolean? = null,
    val hidePinterestShareButton: Boolean? = null,
    val hideTwitterShareButton: Boolean? = null,
    val hideWhatsappShareButton: Boolean? = null,
    val excludeFromLastViewed: Boolean? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val structureNodePath: String? = null,
    val tracking: BasicTrackingData? = null,
    val fbPages: String? = null,
    val webCanonical: String? = null,
    val brand: List<Item>? = null,
    val inheritedComponents: List<Item>? = null,
)
