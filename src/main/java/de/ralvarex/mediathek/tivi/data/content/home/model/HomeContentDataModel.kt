/*
 * Holds one home content response as an immutable Kotlin value for the Moshi JSON library, whose
 * Json annotation is imported here under the alias p_2. It has no behaviour of its own: it carries
 * page metadata, sharing and tracking data, link relations and the lists of page sections. Nested
 * values use types from the network package and from this model package. Each property is nullable
 * and defaults to null, so a key missing from the JSON leaves that property null when the adapter
 * applies defaults.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import com.squareup.moshi.Json as p_2

import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData
import de.ralvarex.mediathek.tivi.data.network.HTTPZdfDeRelsContentConfSection
import de.ralvarex.mediathek.tivi.data.network.Image
import de.ralvarex.mediathek.tivi.data.network.Stage

/**
 * A property without p_2 is read from the JSON key spelled exactly like it, including the
 * lower-case teasertext. Each p_2 name replaces the key. This covers the link-relation keys
 * written as full URIs, the hyphenated cluster-p and onsite-survey, externalId for externalID, and
 * the singular module for the list modules. Renaming a property with p_2 keeps the JSON key, but
 * renaming one without it changes the key. A null list and an empty list stay distinct, so callers
 * must handle both.
 */
data class HomeContentDataModel(
    @p_2(name = "externalId")
    val externalID: String? = null,
    val id: String? = null,
    val contentType: String? = null,
    val publicationDate: String? = null,
    val modificationDate: String? = null,
    val title: String? = null,
    val editorialDate: String? = null,
    val teaserHeadline: String? = null,
    val teasertext: String? = null,
    val teaserImageRef: Image? = null,    // Bild für Teaser
    val excludeFromIndex: Boolean? = null,
    val interactionDisallowed: Boolean? = null,
    val metaTitle: String? = null,
    val metaDescription: String? = null,
    val metaKeywords: String? = null,
    val metaNewsKeywords: String? = null,
    val ogType: String? = null,
    val ogTitle: String? = null,
    val ogDescription: String? = null,
    val twitterCard: String? = null,
    val twitterTitle: String? = null,
    val twitterDescription: String? = null,
    val audioPodcastAvailable: Boolean? = null,
    val videoPodcastAvailable: Boolean? = null,
    val hideFacebookShareButton: Boolean? = null,
    val hidePinterestShareButton: Boolean? = null,
    val hideTwitterShareButton: Boolean? = null,
    val hideWhatsappShareButton: Boolean? = null,
    val excludeFromLastViewed: Boolean? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val structureNodePath: String? = null,
    @p_2(name = "http://ralvarex.de/rels/category")
    val httpZdfDeRelsCategory: HTTPZdfDeRelsCategory? = null,
    @p_2(name = "http://ralvarex.de/rels/content/conf-section")
    val httpZdfDeRelsContentConfSection: HTTPZdfDeRelsContentConfSection? = null,
    @p_2(name = "http://ralvarex.de/rels/content/conf-main-navigation")
    val httpZdfDeRelsContentConfMainNavigation: HTTPZdfDeRelsContentConfMainNavigation? = null,
    @p_2(name = "http://ralvarex.de/rels/content/conf-footer")
    val httpZdfDeRelsContentConfFooter: HTTPZdfDeRelsContentConfFooter? = null,
    @p_2(name = "http://ralvarex.de/rels/content/area-navigation")
    val httpZdfDeRelsContentAreaNavigation: HTTPZdfDeRelsContentAreaNavigation? = null,
    @p_2(name = "http://ralvarex.de/rels/uri")
    val httpZdfDeRelsURI: String? = null,
    @p_2(name = "http://ralvarex.de/rels/sharing-url")
    val httpZdfDeRelsSharingURL: String? = null,
    val tracking: BasicTrackingData? = null,
    @p_2(name = "http://ralvarex.de/rels/rss/feed")
    val httpZdfDeRelsRSSFeed: String? = null,
    val fbPages: String? = null,
    val webCanonical: String? = null,
    val category: String? = null,
    val dgsPodcastAvailable: Boolean? = null,
    val guidedTours: List<GuidedTour>? = null,
    @p_2(name = "cluster-p")
    val clusterP: List<ClusterP>? = null,
    val stage: List<Stage>? = null,
    @p_2(name = "module")
    val modules: List<Module>? = null,
    val alerts: List<Alert>? = null,
    val inheritedComponents: List<InheritedComponent>? = null,
    @p_2(name = "onsite-survey")
    val onsiteSurvey: OnsiteSurvey? = null,
    val currentTimeMillis: Long? = null,
)
