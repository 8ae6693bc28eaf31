/*
 * Models one stage teaser from JSON that fills the ListEntry contract, which lets
 * SeriesStageCluster hand it out as an item. Extra fields carry text, a profile and a content
 * owner.
 */
package de.ralvarex.mediathek.tivi.data.content

import com.squareup.moshi.Json

import app.content.coroutines.ListEntry

import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData
import de.ralvarex.mediathek.tivi.data.network.ContentOwner
import de.ralvarex.mediathek.tivi.data.network.Image

/**
 * The properties between the begin and end markers that carry override implement ListEntry.
 * imageWithoutLogo sits inside that block without override, so it belongs to this class only.
 * Every property defaults to null, and the content owner is read from a key that is a full URI
 * string.
 */
data class SeriesStageTeaser(
    /* begin ListEntry */
    @Json(name = "docId") override val docId: String? = null,
    @Json(name = "externalId") override val externalId: String? = null,
    @Json(name = "title") override val title: String? = null,
    @Json(name = "image") override val image: Image? = null,
    @Json(name = "stageLogo") override val stageLogo: Image? = null,
    @Json(name = "imageWithoutLogo") val imageWithoutLogo: Image? = null,
    @Json(name = "info") override val info: String? = null,
    @Json(name = "label") override val label: String? = null,
    @Json(name = "target") override val target: String? = null,
    @Json(name = "contentType") override val contentType: String? = null,
    @Json(name = "href") override val href: String? = null,
    @Json(name = "blurColor") override val blurColor: String? = null,
    @Json(name = "tracking") override val tracking: BasicTrackingData? = null,
    @Json(name = "trackingTitle") override val trackingTitle: String? = null,
    @Json(name = "overline") override val overline: String? = null,
    /* end ListEntry */
    @Json(name = "text") val text: String? = null,
    @Json(name = "profile") val profile: String? = null,
    @Json(name = "http://ralvarex.de/rels/content-owner") val contentOwner: ContentOwner? = null

) : ListEntry
