/*
 * Sends teaser click tracking through MainSharedViewModel. Each public track function stands for
 * one kind of teaser. It fixes the user path and element name, picks the label (the one given, or
 * the cluster title) and the cluster node id, and hands everything to sendTeaserClick. That
 * function sends the generic event first and the detailed event only after it. Link, plain click
 * and recommendation teasers pass their position as the cluster index and a fixed 1 as the item
 * index; the others pass both positions.
 */
package tracking

import app.recommendation.TrackingEventData
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import de.ralvarex.mediathek.tivi.data.content.Teaser
import items.ClusterItem

/**
 * Teaser clicks of the home screen and the video details: each sends the generic event and, only when the teaser's
 * tracking has a click template, the detailed event too. A teaser without tracking sends nothing.
 */
private fun sendTeaserClick(
    main: MainSharedViewModel, pageName: String?, pageTitle: String?, screenName: String?, teaser: Teaser,
    atUserPath: String, element: String, label: String?, atCluster: Int, podItem: Int, nodeId: String?,
) {
    val tracking = teaser.tracking ?: return
    // The content id is the last path segment of href: "a/b/clip-1" gives "clip-1", an href
    // without a slash is sent whole, and a null href or null page name becomes an empty string.
    main.sendTrackingEvent(
        tracking, pageName.orEmpty(), atUserPath, teaser.href?.substringAfterLast("/").orEmpty(), label,
        atCluster, podItem, teaser.trackingTitle
    )
    // A missing zdf, templatesV2 or click stops here, after the generic event has already gone
    // out.
    val click = tracking.zdf?.templatesV2?.click ?: return
    // The cluster index and item index go in the same order as for the generic event, and the
    // trailing 0 is the same for every teaser kind.
    main.sendZDFTrackingEvent(
        TrackingEventData(
            tracking.zdf, click, screenName, atCluster, podItem, null, null, null, element, null, nodeId,
            pageTitle, teaser.externalId, 0
        )
    )
}

fun trackPromoTeaser(
    main: MainSharedViewModel, pageName: String?, pageTitle: String?, screenName: String?, teaser: Teaser,
    position: Int, clusterPosition: Int, label: String?, cluster: ModuleCluster?,
) = sendTeaserClick(main, pageName, pageTitle, screenName, teaser, "PromoCluster", "PromoTeaser", label, clusterPosition, position, cluster?.nodeID)

/**
 * The user path text is passed unchanged as atUserPath, so renaming it changes what is reported.
 */
fun trackOverviewTeaser(
    main: MainSharedViewModel, pageName: String?, pageTitle: String?, screenName: String?, teaser: Teaser,
    position: Int, clusterPosition: Int, cluster: ModuleCluster?,
) = sendTeaserClick(main, pageName, pageTitle, screenName, teaser, "Übersichtsmodul", "ClusterTeaser", cluster?.title, clusterPosition, position, cluster?.nodeID)

fun trackClusterTeaser(
    main: MainSharedViewModel, pageName: String?, pageTitle: String?, screenName: String?, teaser: Teaser,
    position: Int, clusterPosition: Int, cluster: ModuleCluster?,
) = sendTeaserClick(main, pageName, pageTitle, screenName, teaser, "ClusterTeaser", "ClusterTeaser", cluster?.title, clusterPosition, position, cluster?.nodeID)

/**
 * Here the position becomes the cluster index and the item index is always 1, as in
 * trackTeaserClick and trackRecommendationTeaser.
 */
fun trackLinkTeaser(
    main: MainSharedViewModel, pageName: String?, pageTitle: String?, screenName: String?, teaser: Teaser,
    position: Int, label: String?, cluster: ModuleCluster,
) = sendTeaserClick(main, pageName, pageTitle, screenName, teaser, "ClusterTeaser", "ContentTeaser", label, position, 1, cluster.nodeID)

fun trackDynamicTeaser(
    main: MainSharedViewModel, pageName: String?, pageTitle: String?, screenName: String?, teaser: Teaser,
    position: Int, clusterPosition: Int, label: String?, item: ClusterItem?,
) = sendTeaserClick(main, pageName, pageTitle, screenName, teaser, "ClusterTeaser", "ClusterTeaser", label, clusterPosition, position, item?.cluster?.nodeID)

fun trackTeaserClick(
    main: MainSharedViewModel, pageName: String?, pageTitle: String?, screenName: String?, teaser: Teaser,
    position: Int, label: String?, cluster: ModuleCluster,
) = sendTeaserClick(main, pageName, pageTitle, screenName, teaser, "ClusterTeaser", "ClusterTeaser", label, position, 1, cluster.nodeID)

fun trackRecommendationTeaser(
    main: MainSharedViewModel, pageName: String?, pageTitle: String?, screenName: String?, teaser: Teaser,
    position: Int, cluster: ModuleCluster,
) = sendTeaserClick(main, pageName, pageTitle, screenName, teaser, "RecommendationCluster", "RecommendationTeaser", cluster.title, position, 1, cluster.nodeID)
