/*
 * Holds the decoded form of a video content document, with one property per key, read through
 * Moshi's Json annotation, imported here as JsonName. Nested values use their own model types,
 * some from the home and network packages, so a whole response, including its lists of modules,
 * programme items and text modules, becomes a single object graph. The class has no behaviour of
 * its own. Callers read the fields they need and must handle null wherever a key is absent.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import com.squareup.moshi.Json as JsonName

import de.ralvarex.mediathek.tivi.data.content.home.model.Label
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData
import de.ralvarex.mediathek.tivi.data.network.HTTPZdfDeRels

/**
 * Every property is nullable and defaults to null, so the class can be constructed with no
 * arguments, and a missing value and an explicit null look the same to readers. The list
 * properties are also nullable, which means null and an empty list are separate cases that callers
 * must tell apart. JsonName sets the wire key wherever it differs from the Kotlin name: externalId
 * maps to externalID, and the keys written as URI strings, which are not valid Kotlin identifiers,
 * map to the camel-case properties beneath them. Being a data class, equals, hashCode and copy
 * cover all of these properties.
 */
data class VideoContentDataModel(
    @JsonName(name = "externalId")
    val externalID: String? = null,
    val id: String? = null,
    val contentType: String? = null,
    val publicationDate: String? = null,
    val modificationDate: String? = null,
    val title: String? = null,
    val editorialDate: String? = null,
    val firstOnlineFrom: String? = null,
    val leadParagraph: String? = null,
    val excludeFromIndex: Boolean? = null,
    val teaserHeadline: String? = null,
    val teasertext: String? = null,
    val teaserImageRef: TeaserImageRef? = null,
    val interactionDisallowed: Boolean? = null,
    val tagModuleLimit: Long? = null,
    val autoRecommendationTeaserList: Boolean? = null,
    val autoRecommendationTeaserListTitle: String? = null,
    val metaTitle: String? = null,
    val metaDescription: String? = null,
    val metaKeywords: String? = null,
    val ogType: String? = null,
    val twitterCard: String? = null,
    val displayJumpsMarks: Boolean? = null,
    val commentAllowed: Boolean? = null,
    val enableReload: Boolean? = null,
    val guestCommentAllowed: Boolean? = null,
    val hideFacebookShareButton: Boolean? = null,
    val hidePinterestShareButton: Boolean? = null,
    val hideTwitterShareButton: Boolean? = null,
    val hideWhatsappShareButton: Boolean? = null,
    val commentClosed: Boolean? = null,
    val embeddingPossible: Boolean? = null,
    val endDate: String? = null,
    val hasVideo: Boolean? = null,
    val currentVideoType: VideoType? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val structureNodePath: String? = null,
    @JsonName(name = "http://ralvarex.de/rels/content/conf-section")
    val httpZdfDeRelsContentConfSection: HTTPZdfDeRelsContentConfSection? = null,
    @JsonName(name = "http://ralvarex.de/rels/uri")
    val httpZdfDeRelsURI: String? = null,
    @JsonName(name = "http://ralvarex.de/rels/sharing-url")
    val httpZdfDeRelsSharingURL: String? = null,
    @JsonName(name = "http://ralvarex.de/rels/embed-url")
    val httpZdfDeRelsEmbedURL: String? = null,
    @JsonName(name = "http://ralvarex.de/rels/player-content")
    val httpZdfDeRelsPlayerContent: String? = null,
    val recommendationCluster: RecommendationCluster? = null,
    val tvService: String? = null,
    val tracking: BasicTrackingData? = null,
    val fskBlocked: Boolean? = null,
    val fbPages: String? = null,
    val disableAutomaticLabel: Boolean? = null,
    val excludeFromLastViewed: Boolean? = null,
    val webCanonical: String? = null,
    val videoAvailability: VideoAvailability? = null,
    val category: String? = null,
    val brand: String? = null,
    @JsonName(name = "http://ralvarex.de/rels/category")
    val httpZdfDeRelsCategory: HTTPZdfDeRels? = null,
    @JsonName(name = "http://ralvarex.de/rels/brand")
    val httpZdfDeRelsBrand: HTTPZdfDeRels? = null,
    @JsonName(name = "http://ralvarex.de/rels/user-feedback/comments")
    val userFeedbackComments: UserFeedbackComments? = null,
    val hideEpisodeInformation: Boolean? = null,
    val seasonNumberPrefix: String? = null,
    val tiviAgeGroup: String? = null,
    val brandInformation: BrandInformation? = null,
    val dotty: Dotty? = null,
    val mainContent: List<MainContent>? = null,
    val textModule: List<TextModule>? = null,
    val module: List<Module>? = null,
    val programmeItem: List<ProgrammeItem>? = null,
    val mainVideoContent: VideoContent? = null,
    val subtitle: String? = null,
    val commentAllowedToRelative: String? = null,
    @JsonName(name = "http://ralvarex.de/rels/next-video-editorial")
    val httpZdfDeRelsNextVideoEditorial: HTTPZdfDeRelsNextVideoEditorial? = null,
    @JsonName(name = "http://ralvarex.de/rels/next-video-personalized")
    val httpZdfDeRelsNextVideoPersonalized: String? = null,
    @JsonName(name = "http://ralvarex.de/rels/highlights")
    val httpZdfDeRelsHighlights: String? = null,
    val episodeInformation: EpisodeInformation? = null,
    val label: Label? = null,
)
