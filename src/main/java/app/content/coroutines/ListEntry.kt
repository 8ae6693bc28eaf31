/*
 * Describes one list entry as read-only properties that may each be null, so implementations can
 * leave any of them unset and callers must check every one before use.
 */
package app.content.coroutines

import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData
import de.ralvarex.mediathek.tivi.data.network.Image

/**
 * One entry of a ContentSource (a stage teaser); every field may be absent.
 */
interface ListEntry {
    val docId: String?
    val externalId: String?
    val title: String?
    val image: Image?
    val stageLogo: Image?
    val info: String?
    val label: String?
    val target: String?
    val contentType: String?
    val href: String?
    val blurColor: String?
    val tracking: BasicTrackingData?
    val trackingTitle: String?
    val overline: String?
}
