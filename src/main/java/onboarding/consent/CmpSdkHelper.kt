/*
 * Mirrors two vendor consents into shared preferences, builds a JavaScript snippet describing
 * which consents are granted, and opens the consent activity when consent is still needed. The
 * init block launches two collectors on the I/O dispatcher as soon as the helper is constructed,
 * each writing the latest value under its own key. buildConsentScript reads the consent manager's
 * storage synchronously and yields an empty string unless the state is ready and all inputs are
 * present. showCmpIfNeeded suspends until the state first becomes ready and only then checks
 * whether consent is needed.
 */
package onboarding.consent

import kotlinx.coroutines.CoroutineDispatcher as D_2
import androidx.fragment.app.FragmentActivity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.content.edit
import app.consent.ConsentManager
import app.consent.ConsentState
import app.consent2.ConsentFlattener
import app.consent2.OneTrustLegacyHelper
import app.tracking.AnalyticsTracker
import consent.core.model.SingleConsentDto
import de.ralvarex.mediathek.tivi.presentation.onboarding.gdpr.CmpActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import timber.log.Timber

class CmpSdkHelper(
    private val prefs: SharedPreferences,
    val consentState: ConsentManager,
    @JvmField val ioDispatcher: D_2,
    val tracker: AnalyticsTracker,
) {
    /**
     * Lazy, so the flow is requested from the consent manager only on first read, which the init
     * block triggers during construction.
     */
    val performanceConsent by lazy {
        consentState.observeVendorConsent("performance")
    }

    val personalisationConsent by lazy {
        consentState.observeVendorConsent("personalisierung")
    }

    init {
        val scope by lazy { CoroutineScope(ioDispatcher) }
        scope.launch {
            performanceConsent.collectLatest {
                Timber.i("CMP Performance %s", it)
                // With commit = false the write is applied asynchronously, so the collector never
                // waits on disk.
                prefs.edit(commit = false) {
                    putBoolean("has_consent_performance", it)
                }
            }
        }

        scope.launch {
            personalisationConsent.collectLatest {
                Timber.i("CMP Personalisation %s", it)
                prefs.edit(commit = false) {
                    putBoolean("has_consent_personalisation", it)
                }
            }
        }
    }

    /**
     * Returns two global variable declarations concatenated, or an empty string when the manager
     * is not ready or the configuration consents, timestamp or granted set is missing or empty.
     */
    fun buildConsentScript(): String {
        val script = consentState
            .takeIf { it.mutableState.value is ConsentState.ReadyState }
            ?.let { consentManager ->
                val consentStorage = consentManager.storage

                val config = consentStorage.configuration.value
                // associateBy keeps the last consent for a duplicated id, so each id appears once
                // in both outputs.
                val flattenedConsents = config
                    ?.consents
                    ?.flatMap(ConsentFlattener::flatten)
                    ?.associateBy(SingleConsentDto::id)

                // A stored 0 counts as no timestamp. Otherwise the millis are formatted in GMT;
                // for example, 86400000 gives "Fri, 02 Jan 1970 00:00:00 GMT" in an English
                // locale.
                val consentTimeStamp = consentStorage.preferences.sharedPreferences
                    .getLong("consent_timestamp", 0)
                    .let { if (it == 0L) null else it }
                    ?.let { timestamp ->
                        val sdf = SimpleDateFormat(
                            "EEE, dd MMM yyyy HH:mm:ss z",
                            Locale.getDefault(Locale.Category.FORMAT)
                        )
                        sdf.timeZone = TimeZone.getTimeZone("GMT")
                        sdf.format(Date(timestamp))
                    }

                val grantedConsents = consentStorage.consents.value

                if (!flattenedConsents.isNullOrEmpty() && !consentTimeStamp.isNullOrBlank() && !grantedConsents.isNullOrEmpty()) {
                    val oneTrustVarName = "OTExternalConsent"
                    val zdfCmpVarName = "zdfCmpExternalConsent"

                    // Only consents with a non-blank legacy id are included, each as "legacyId:1"
                    // when its id is granted and "legacyId:0" otherwise. They are comma-joined and
                    // serialized to JSON together with the formatted timestamp.
                    val oneTrustConsentJs = run {
                        val legacyConsents = flattenedConsents.values
                            .filterNot { it.legacyId.isNullOrBlank() }
                            .map { "${it.legacyId}:${if (it.id in grantedConsents) 1 else 0}" }

                        """var $oneTrustVarName = ${
                            ConsentFlattener.lazyJson.value.encodeToString(
                                OneTrustLegacyHelper.OneTrustLegacyHelperSerializer.INSTANCE,
                                OneTrustLegacyHelper(
                                    consentTimeStamp,
                                    legacyConsents.joinToString(",")
                                )
                            )
                        };"""
                    }

                    // Every flattened consent becomes an object literal holding its id and a
                    // boolean for membership in the granted set.
                    val zdfCmpExternalConsentJs = run {
                        val consentArray = flattenedConsents.entries
                            .map { (id, _) -> "{ id: \"$id\", value: ${id in grantedConsents} }" }

                        "var $zdfCmpVarName = [ ${consentArray.joinToString(",")} ];"
                    }
                    "$oneTrustConsentJs$zdfCmpExternalConsentJs"
                } else {
                    null
                }
            }

        return script ?: ""
    }

    /**
     * takeWhile ends the flow at the first ReadyState, so collect returns then; if that state
     * never arrives, this suspends until cancelled.
     */
    suspend fun showCmpIfNeeded(
        context: FragmentActivity
    ) {
        // Wait until the consent state is ready.
        consentState.mutableState
            .takeWhile { it !is ConsentState.ReadyState }
            .collect()
        if (consentState.needsConsent.value) {
            startCmpActivity(context, true)
        }
    }

    private fun startCmpActivity(
        context: Context,
        isFirstLayer: Boolean
    ) {
        // The flag travels as an intent extra for the activity to read; this helper always passes
        // true.
        context.startActivity(Intent(context, CmpActivity::class.java).apply {
            putExtra("de.ralvarex.mediathek.tivi.EXTRA_SHOW_INTRO", isFirstLayer)
        })
    }
}
