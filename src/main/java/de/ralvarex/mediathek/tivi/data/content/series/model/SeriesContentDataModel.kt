/*
 * Holds the parsed JSON body of a series content page as an immutable Moshi data model with no
 * behaviour of its own. Data flows one way: Moshi builds the instance from the response, and
 * callers only read its properties. Nested objects such as tracking data, stages, modules, the
 * info layer and the category and brand links are decoded into their own model types, so this
 * class only maps keys to them. Every property is nullable and defaults to null, so a missing or
 * null key yields null rather than a decoding error.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

import com.squareup.moshi.Json as p_2

import de.ralvarex.mediathek.tivi.data.zalnoza.model.InfoLayer
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData
import de.ralvarex.mediathek.tivi.data.network.HTTPZdfDeRels
import de.ralvarex.mediathek.tivi.data.network.HTTPZdfDeRelsContentConfSection
import de.ralvarex.mediathek.tivi.data.network.Stage

/**
 * Properties marked with p_2, the aliased Moshi Json annotation, read JSON keys that differ from
 * their Kotlin names: externalId fills externalID, and each link-relation URI key fills its
 * matching httpZdfDeRels property. Unmarked properties use their own names as keys, so renaming
 * one changes which key it reads. As a data class, its equality, hashCode and copy cover every
 * field listed here.
 */
data class SeriesContentDataModel(
    @p_2(name = "externalId") val externalID: String? = null,
    val id: String? = null,
    val contentType: String? = null,
    val publicationDate: String? = null,
    val modificationDate: String? = null,
    val title: String? = null,
    val editorialDate: String? = null,
    val teaserHeadline: String? = null,
    val teasertext: String? = null,
    val teaserImageRef: Ref? = null,
    val excludeFromIndex: Boolean? = null,
    val interactionDisallowed: Boolean? = null,
    val metaTitle: String? = null,
    val metaDescription: String? = null,
    val metaKeywords: String? = null,
    val metaNewsKeywords: String? = null,
    val ogType: String? = null,
    val twitterCard: String? = null,
    val audioPodcastAvailable: Boolean? = null,
    val videoPodcastAvailable: Boolean? = null,
    val hideFacebookShareButton: Boolean? = null,
    val hidePinterestShareButton: Boolean? = null,
    val hideTwitterShareButton: Boolean? = null,
    val hideWhatsappShareButton: Boolean? = null,
    val excludeFromLastViewed: Boolean? = null,
    val endDate: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val structureNodePath: String? = null,
    @p_2(name = "http://ralvarex.de/rels/content/conf-section") val httpZdfDeRelsContentConfSection: HTTPZdfDeRelsContentConfSection? = null,
    @p_2(name = "http://ralvarex.de/rels/uri") val httpZdfDeRelsURI: String? = null,
    @p_2(name = "http://ralvarex.de/rels/sharing-url") val httpZdfDeRelsSharingURL: String? = null,
    val tracking: BasicTrackingData? = null,
    @p_2(name = "http://ralvarex.de/rels/rss/feed") val httpZdfDeRelsRSSFeed: String? = null,
    val fbPages: String? = null,
    val webCanonical: String? = null,
    val category: String? = null,
    val brand: String? = null,
    val dgsPodcastAvailable: Boolean? = null,
    val stage: List<Stage>? = null,
    val module: List<Module>? = null,
    @p_2(name = "http://ralvarex.de/rels/category") val httpZdfDeRelsCategory: HTTPZdfDeRels? = null,
    @p_2(name = "http://ralvarex.de/rels/brand") val httpZdfDeRelsBrand: HTTPZdfDeRels? = null,
    val tiviAgeGroup: String? = null,
    val infolayer: InfoLayer? = null,
    val dotty: Dotty? = null
)
