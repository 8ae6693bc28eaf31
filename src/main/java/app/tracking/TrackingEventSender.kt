/*
 * Fills a URL template with the fields of a recommendation tracking event and expands it into a
 * URI, which is logged.
 */
package app.tracking

import app.recommendation.TrackingEventData
import app.net.UrlBuilder
import timber.log.Timber

class TrackingEventSender(
    private val event: TrackingEventData,
    private val repository: AnalyticsTracker,
) {

    fun send() {
        val builder = UrlBuilder.fromTemplate(event.templateUrl).apply {
            params.apply {
                // Null event fields become empty strings, so every named parameter has a value
                // when the template expands.
                this["trackingId"] = event.trackingId ?: ""
                this["appId"] = "contoso-tivi3-android-3.12"
                this["clickedClusterPosition"] = event.clickedClusterPosition ?: ""
                this["clickedTeaserPosition"] = event.clickedTeaserPosition ?: ""
                this["searchParams"] = event.searchParams ?: ""
                this["searchResultsCount"] = event.searchResultsCount ?: ""
                // These parameters are always sent empty, whatever the event holds.
                this["abGroup"] = ""
                this["abName"] = ""
                this["recoEngine"] = event.recoEngine ?: ""
                this["element"] = event.element ?: ""
                this["recoId"] = event.recoId ?: ""
                this["szmAge"] = ""
                this["szmGender"] = ""
                this["szmConfidence"] = ""
                // Non-string fixed values: both flags are always false and playbackRate is always
                // 100.
                this["loggedIn"] = false
                this["subprofile"] = false
                this["campaign"] = ""
                this["nodeId"] = event.nodeId ?: ""
                this["assetId"] = event.assetId ?: ""
                this["targetAssetId"] = event.targetAssetId ?: ""
                this["currentPosition"] = ""
                this["duration"] = ""
                this["playbackProgress"] = ""
                this["videoAssetId"] = ""
                this["playbackRate"] = 100
            }
        }
        val uri = builder.expand()
        Timber.d("expanded URI: %s", uri)
        repository.trackingSession ?: return
    }
}
