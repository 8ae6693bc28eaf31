/*
 * Turns page views and clicks into Piano events, gated by the personalisation consent flag in
 * shared preferences. The flag is read once at construction and then on every change, and each
 * read sets or clears the tracking session and tracker context together, so both are null while
 * consent is off. Page hits are built on an IO coroutine because they look up the active profile
 * and profile count in the repository. Clicks are built on the caller's thread from values the
 * caller passes. Both paths collect properties into an ordered set, add the site properties and
 * hand one named event to the tracker context's tracker.
 */
package app.tracking

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import app.analytics.TrackerContext
import app.analytics.PianoHelpersKt.buildSiteProperties
import Cb.L_2 as PianoClient
import kotlinx.coroutines.Job
import app.profile.ProfileRepository
import app.ping.AppMeasurement
import Fb.c_2 as PianoEvent
import Fb.h_2 as PianoProperty
import Fb.j as Keys
import io.ktor.client.HttpClient
import app.session.TrackingSession
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.LinkedHashSet

class AnalyticsTracker(
    val context: Context,
    val preferences: SharedPreferences,
    val appSdk: AppMeasurement,
    val pianoAnalytics: PianoClient,
    httpClient: HttpClient,
    private val profileRepository: ProfileRepository,
) : SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The scope's Job is never cancelled in this class, so a launched page hit keeps running after
     * consent is withdrawn; it stops only if trackerContext is already null when it is read.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Non-null only while consent is granted; TrackingEventSender checks it before going on.
     */
    var trackingSession: TrackingSession? = null
    private var trackerContext: TrackerContext? = null

    /**
     * The state is set before the listener is registered, so a tracker created with consent
     * already given starts enabled without waiting for a change.
     */
    init {
        updateTracking(preferences.getBoolean("has_consent_personalisation", false))
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Both fields are replaced on every call, so enabling again discards the previous session and
     * context instead of reusing them.
     */
    private fun updateTracking(isEnabled: Boolean) {
        if (isEnabled) {
            Timber.e("Enabling Northwind tracking")
            trackingSession = TrackingSession()
            trackerContext = TrackerContext(pianoAnalytics, context)
        } else {
            Timber.e("Disabling Northwind tracking")
            trackingSession = null
            trackerContext = null
        }
    }

    fun sendPageHitTrackingEvent(trackingData: BasicTrackingData?) {
        // Without page data nothing is launched.
        val pageTracking = trackingData?.piano?.page ?: return
        coroutineScope.launch {
            val profile = profileRepository.getActiveProfile() ?: return@launch
            // Read after the profile lookup, so a consent withdrawal that happened during that
            // lookup still stops the event.
            val trackerContext = trackerContext ?: return@launch
            val isChenMode = profile.isZdfChenMode
            val howManyProfiles = profileRepository.getProfileCount()

            // Any null result of toProperty is dropped by listOfNotNull, so fields without a value
            // add no property; the set keeps properties in the order they were added.
            val trackingData = LinkedHashSet<PianoProperty>().apply {
                addAll(
                    listOfNotNull(
                        trackerContext.toProperty(pageTracking.type, "page_type"),
                        trackerContext.toProperty(pageTracking.title, "page_title"),
                        trackerContext.toProperty(pageTracking.externalSophoraId, "page_external_id"),
                        trackerContext.toProperty(pageTracking.sophoraId, "page_sophora_id"),
                        trackerContext.toProperty(pageTracking.publicationTimestamp, "publication_timestamp"),
                        trackerContext.toProperty(pageTracking.section, "page_section"),
                        trackerContext.toProperty(pageTracking.broadcast, "page_broadcast"),
                        trackerContext.toProperty(pageTracking.contentFamily, "page_contentfamily"),
                        trackerContext.toProperty(pageTracking.genre, "page_genre"),
                        trackerContext.toProperty(pageTracking.countEpisodes, "page_countepisodes"),
                        trackerContext.toProperty(pageTracking.countSeasons, "page_countseasons"),
                        trackerContext.toProperty(pageTracking.broadcastDetail, "page_broadcastdetail"),
                        trackerContext.toProperty(pageTracking.broadcastPartner, "page_broadcastpartner"),
                        trackerContext.toProperty(pageTracking.narrativeType, "page_narrativetype"),
                        trackerContext.toProperty(pageTracking.topicType, "page_topictype"),
                        trackerContext.toProperty(pageTracking.fictionType, "page_fictiontype"),
                        trackerContext.toProperty(pageTracking.infotainmentGenre, "page_infotainmentgenre"),
                        trackerContext.toProperty(pageTracking.sensitiveContent, "page_sensitivecontent"),
                        trackerContext.toProperty(pageTracking.isSportContent, "page_issportcontent"),
                        trackerContext.toProperty(pageTracking.isChildrenContent, "page_ischildrencontent"),
                        trackerContext.toProperty(pageTracking.isNewsContent, "page_isnewscontent"),
                        trackerContext.toProperty(pageTracking.tiviAgeGroup, "page_tiviagegroup"),
                    )
                )
                add(PianoProperty(Keys("site_name"), "tivi - App Android"))
                addAll(buildSiteProperties(isChenMode, howManyProfiles))

                // Read at send time from the tracker context's Context, so the current rotation is
                // reported; any other configuration value, such as ORIENTATION_UNDEFINED, maps to
                // "undefined".
                val orientation = when (trackerContext.context.resources.configuration.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> "landscape"
                    Configuration.ORIENTATION_PORTRAIT -> "portrait"
                    else -> "undefined"
                }

                addAll(
                    listOfNotNull(
                        trackerContext.toProperty(orientation, "page_orientation"),
                    )
                )
            }

            // A single page.display event carries every property collected above.
            PianoEvent.builder("page.display")
                .properties(trackingData)
                .build()
                .let { trackerContext.tracker.trackEvents(it) }
        }
    }

    /**
     * Sends the click as a click.action event with the site properties; nothing is sent while
     * tracking is disabled.
     */
    fun trackClickEvent(trackingEvent: TrackingEvent, profileCount: Int, isChenMode: Boolean) {
        // Kept in a local so the whole event is built against one context, even if the consent
        // listener clears the field meanwhile.
        val trackerContext = trackerContext ?: return
        val properties = LinkedHashSet<PianoProperty>().apply {
            addAll(
                listOfNotNull(
                    trackerContext.toProperty(trackingEvent.category, "click_chapter1"),
                    trackerContext.toProperty(trackingEvent.action, "click_chapter2"),
                    trackerContext.toProperty(trackingEvent.label, "click"),
                )
            )
            addAll(buildSiteProperties(isChenMode, profileCount))
        }
        PianoEvent.builder("click.action")
            .properties(properties)
            .build()
            .let { trackerContext.tracker.trackEvents(it) }
    }

    /**
     * Android passes a null key when the preferences are cleared, so the flag is read again and
     * falls back to false, which disables tracking.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == "has_consent_personalisation" || key == null) {
            val isEnabled = preferences.getBoolean("has_consent_personalisation", false)
            Timber.d("Personalisation consent changed to %s", isEnabled)
            updateTracking(isEnabled)
        }
    }

}
