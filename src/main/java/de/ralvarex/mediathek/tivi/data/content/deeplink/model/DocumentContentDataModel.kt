/*
 * Holds the JSON body of a document fetched for a deep link as one flat Moshi-mapped value object
 * with no logic of its own. It gathers field types from the home, series, video, network and
 * infolayer model packages, so one parsed instance can carry page metadata, sharing flags,
 * navigation, stages, modules and video details together. All properties are read-only vals set
 * once by parsing, so changing a value means making a copy. Every property is optional, so code
 * reading any field must handle null wherever the response left that key out.
 */
package de.ralvarex.mediathek.tivi.data.content.deeplink.model

import com.squareup.moshi.Json

import de.ralvarex.mediathek.tivi.data.zalnoza.model.InfoLayer
import de.ralvarex.mediathek.tivi.data.content.home.model.Alert
import de.ralvarex.mediathek.tivi.data.content.home.model.ClusterP
import de.ralvarex.mediathek.tivi.data.content.home.model.GuidedTour
import de.ralvarex.mediathek.tivi.data.content.home.model.HTTPZdfDeRelsContentAreaNavigation
import de.ralvarex.mediathek.tivi.data.content.home.model.HTTPZdfDeRelsContentConfFooter
import de.ralvarex.mediathek.tivi.data.content.home.model.HTTPZdfDeRelsContentConfMainNavigation
import de.ralvarex.mediathek.tivi.data.content.home.model.InheritedComponent
import de.ralvarex.mediathek.tivi.data.content.home.model.OnsiteSurvey
import de.ralvarex.mediathek.tivi.data.content.series.model.Dotty
import de.ralvarex.mediathek.tivi.data.content.series.model.Module
import de.ralvarex.mediathek.tivi.data.content.series.model.Ref
import de.ralvarex.mediathek.tivi.data.content.video.model.BrandInformation
import de.ralvarex.mediathek.tivi.data.content.video.model.EpisodeInformation
import de.ralvarex.mediathek.tivi.data.content.video.model.HTTPZdfDeRelsNextVideoEditorial
import de.ralvarex.mediathek.tivi.data.content.video.model.MainContent
import de.ralvarex.mediathek.tivi.data.content.video.model.ProgrammeItem
import de.ralvarex.mediathek.tivi.data.content.video.model.RecommendationCluster
import de.ralvarex.mediathek.tivi.data.content.video.model.TextModule
import de.ralvarex.mediathek.tivi.data.content.video.model.UserFeedbackComments
import de.ralvarex.mediathek.tivi.data.content.video.model.VideoAvailability
import de.ralvarex.mediathek.tivi.data.content.video.model.VideoContent
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData
import de.ralvarex.mediathek.tivi.data.network.HTTPZdfDeRels
import de.ralvarex.mediathek.tivi.data.network.HTTPZdfDeRelsContentConfSection
import de.ralvarex.mediathek.tivi.data.network.Stage

data class DocumentContentDataModel(
    @Json(name = "externalId")
    val externalID: String? = null,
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
    @Json(name = "http://ralvarex.de/rels/content/conf-section")
    val httpZdfDeRelsContentConfSection: HTTPZdfDeRelsContentConfSection? = null,
    @Json(name = "http://ralvarex.de/rels/uri")
    val httpZdfDeRelsURI: String? = null,
    @Json(name = "http://ralvarex.de/rels/sharing-url")
    val httpZdfDeRelsSharingURL: String? = null,
    val tracking: BasicTrackingData? = null,
    @Json(name = "http://ralvarex.de/rels/rss/feed")
    val httpZdfDeRelsRSSFeed: String? = null,
    val fbPages: String? = null,
    val webCanonical: String? = null,
    val category: String? = null,
    val brand: String? = null,
    val dgsPodcastAvailable: Boolean? = null,
    val stage: List<Stage>? = null,
    val module: List<Module>? = null,
    @Json(name = "http://ralvarex.de/rels/category")
    val httpZdfDeRelsCategory: HTTPZdfDeRels? = null,
    @Json(name = "http://ralvarex.de/rels/brand")
    val httpZdfDeRelsBrand: HTTPZdfDeRels? = null,
    val tiviAgeGroup: String? = null,
    val infolayer: InfoLayer? = null,
    val dotty: Dotty? = null,
    val ogTitle: String? = null,
    val ogDescription: String? = null,
    val twitterTitle: String? = null,
    val twitterDescription: String? = null,
    @Json(name = "http://ralvarex.de/rels/content/conf-main-navigation")
    val httpZdfDeRelsContentConfMainNavigation: HTTPZdfDeRelsContentConfMainNavigation? = null,
    @Json(name = "http://ralvarex.de/rels/content/conf-footer")
    val httpZdfDeRelsContentConfFooter: HTTPZdfDeRelsContentConfFooter? = null,
    @Json(name = "http://ralvarex.de/rels/content/area-navigation")
    val httpZdfDeRelsContentAreaNavigation: HTTPZdfDeRelsContentAreaNavigation? = null,
    val guidedTours: List<GuidedTour>? = null,
    @Json(name = "cluster-p")
    val clusterP: List<ClusterP>? = null,
    val alerts: List<Alert>? = null,
    val inheritedComponents: List<InheritedComponent>? = null,
    @Json(name = "onsite-survey")
    val onsiteSurvey: OnsiteSurvey? = null,
    val currentTimeMillis: Long? = null,
    val firstOnlineFrom: String? = null,
    val leadParagraph: String? = null,
    val tagModuleLimit: Long? = null,
    val autoRecommendationTeaserList: Boolean? = null,
    val autoRecommendationTeaserListTitle: String? = null,
    val displayJumpsMarks: Boolean? = null,
    val commentAllowed: Boolean? = null,
    val enableReload: Boolean? = null,
    val guestCommentAllowed: Boolean? = null,
    val commentClosed: Boolean? = null,
    val embeddingPossible: Boolean? = null,
    val hasVideo: Boolean? = null,
    val currentVideoType: String? = null,
    @Json(name = "http://ralvarex.de/rels/embed-url")
    val httpZdfDeRelsEmbedURL: String? = null,
    @Json(name = "http://ralvarex.de/rels/player-content")
    val httpZdfDeRelsPlayerContent: String? = null,
    val recommendationCluster: RecommendationCluster? = null,
    val tvService: String? = null,
    val fskBlocked: Boolean? = null,
    val disableAutomaticLabel: Boolean? = null,
    val videoAvailability: VideoAvailability? = null,
    @Json(name = "http://ralvarex.de/rels/user-feedback/comments")
    val userFeedbackComments: UserFeedbackComments? = null,
    val hideEpisodeInformation: Boolean? = null,
    val seasonNumberPrefix: String? = null,
    val brandInformation: BrandInformation? = null,
    val mainContent: List<MainContent>? = null,
    val textModule: List<TextModule>? = null,
    val programmeItem: List<ProgrammeItem>? = null,
    val mainVideoContent: VideoContent? = null,
    val subtitle: String? = null,
    val commentAllowedToRelative: String? = null,
    @Json(name = "http://ralvarex.de/rels/next-video-editorial")
    val httpZdfDeRelsNextVideoEditorial: HTTPZdfDeRelsNextVideoEditorial? = null,
    @Json(name = "http://ralvarex.de/rels/next-video-personalized")
    val httpZdfDeRelsNextVideoPersonalized: String? = null,
    val episodeInformation: EpisodeInformation? = null
)
