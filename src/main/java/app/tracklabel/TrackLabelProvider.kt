/*
 * Turns a track's class and language into a display label, using a built-in table until convert()
 * fetches a replacement mapping over HTTP. convert() downloads on the IO dispatcher and caches the
 * result. describe() only reads that cache or the built-in table, so it works before any fetch. A
 * failed fetch is logged and leaves the cache null, so a later convert() tries again.
 */
package app.tracklabel

import app.prefs.PreferenceStore
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import tracking2.TrackIdentifier
import tracking2.TrackingConverter
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Supplies subtitle labels, starting with the built-in table until a mapping fetched over HTTP
 * replaces it. [settings]' "urlConfig_trackLabels" is the mapping's address, by default the broadcaster's.
 */
class TrackLabelProvider(private val client: HttpClient, private val settings: PreferenceStore? = null) : TrackingConverter {

    /**
     * Null until a fetch succeeds. Once set, convert() returns at once and describe() stops using
     * languageMappings.
     */
    private var mappingCache: Map<String, TrackClassMapping>? = null
    /**
     * Stops concurrent downloads: only the caller that flips it from false to true fetches, and
     * the others return.
     */
    private val loading = AtomicBoolean(false)

    override suspend fun convert() {
        if (mappingCache != null || !loading.compareAndSet(false, true)) return
        try {
            mappingCache = withContext(Dispatchers.IO) { loadMapping() }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still ends. Other errors are only logged.
            throw e
        } catch (_: Throwable) {
            Logger2.error("Failed to load track name mapping")
        } finally {
            // Cleared whatever the outcome, so a later call can retry after a failure.
            loading.set(false)
        }
    }

    override fun describe(identifier: TrackIdentifier): String {
        val mapping = mappingCache ?: languageMappings
        // A missing trackClass counts as "hoh" and an unknown class uses defaultMapping. For
        // example, class "omu" with language "en" gives ISO3 "eng", which maps to "Englisch". An
        // unknown code makes isO3Language throw, so the result is "übersetzende UT".
        val klass = mapping[identifier.trackClass ?: "hoh"] ?: defaultMapping
        // Labels are keyed by ISO 639-2 codes; fall back to the class name when none matches
        return identifier.language
            ?.let { language -> kotlin.runCatching { Locale(language).isO3Language }.getOrNull() }
            ?.let { klass.languageMapping[it] } ?: klass.defaultLabel
    }

    /**
     * The response body is deserialized straight into the mapping, and any exception here reaches
     * convert().
     */
    private suspend fun loadMapping(): Map<String, TrackClassMapping> =
        HttpRequestBuilder()
            .apply {
                // A stored URL wins. With no settings or no stored value, the built-in address is
                // used.
                url(settings?.getString("urlConfig_trackLabels", null) ?: "https://labels.example/player/ut-labels.json")
                method = HttpMethod.Get
            }
            .let { client.request(it) }
            .body()

    companion object {
        private val defaultMapping = TrackClassMapping("Untertitel", mapOf("deu" to "Deutsch", "eng" to "Englisch"))
        // Keys are track classes, and "hoh" and "main" share defaultMapping.
        private val languageMappings = mapOf(
            "hoh" to defaultMapping,
            "omu" to TrackClassMapping("übersetzende UT", mapOf("deu" to "übersetzende UT Deutsch", "eng" to "Englisch")),
            "ls" to TrackClassMapping("Einfache Sprache", mapOf("deu" to "Einfache Sprache Deutsch", "eng" to "Einfache Sprache Englisch")),
            "main" to defaultMapping,
        )
    }
}
