package app.geo

import app.prefs.PreferenceStore
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlin.time.Duration
import kotlin.time.TimeSource

/** [settings]' "urlConfig_geo" is the geo host (with a trailing slash), by default the broadcaster's; the geo-block picture is asked for there too. */
class GeoLocationCache(val client: HttpClient, val settings: PreferenceStore? = null) {
    
    data class CacheEntry(val result: GeoCheckResult, val checkTimeMark: TimeSource.Monotonic.ValueTimeMark)
    
    val cache = mutableMapOf<String, CacheEntry>()
    
    /**
     * Überprüft den Geolocation-Status für die gegebene ID.
     *
     * @param id Die Kennung, für die der Geo-Status geprüft wird.
     *
     * @return Ein [Result] mit dem [GeoCheckResult] oder mit einer [GeoRestrictionException],
     * wenn der Server weder den erwarteten Status noch einen Erfolgsstatus liefert.
     */
    suspend fun loadGeoLocation(id: String): Result<GeoCheckResult> {
        /**
         * The id "none" never hits the network or the cache and always yields a default result.
         */
        if (id == "none") {
            return Result.success(GeoCheckResult())
        }
        
        val cacheEntry = cache[id]
        /**
         * A cached entry is reused only while its age is at most cacheDuration (5 minutes); an
         * older entry is refetched and overwritten.
         */
        val result = if (cacheEntry != null && cacheEntry.checkTimeMark.elapsedNow() <= cacheDuration) {
            cacheEntry.result
        } else {
            // The no-cache header keeps an HTTP cache from answering, so only this map limits how
            // often the server is asked.
            val response = client.request {
                url((settings?.getString("urlConfig_geo", null) ?: "https://ssl.broadcaster.example/") + "geo/$id/geo.txt")
                headers {
                    append(HttpHeaders.CacheControl, "no-cache")
                }
                method = HttpMethod.Get
            }
            // Only status 200 marks the location ready; any other 2xx response is cached as a
            // default result.
            if (response.status == HttpStatusCode.OK) {
                cache[id] = CacheEntry(
                    GeoCheckResult(
                        "${settings?.getString("urlConfig_geo", null) ?: "https://images.broadcaster.example/"}static/mediathek/geo-location-images/$id-hd.jpg",
                        true
                    ),
                    TimeSource.Monotonic.markNow()
                )
            } else if (response.status.isSuccess()) {
                cache[id] = CacheEntry(GeoCheckResult(), TimeSource.Monotonic.markNow())
            } else {
                // Non-success responses are not cached, so the next call for this id asks the
                // server again.
                return Result.failure(GeoRestrictionException())
            }
            // Both success branches have just stored an entry for id, so getValue finds it.
            cache.getValue(id).result
        }
        return Result.success(result)
    }

    companion object {
        // Wie lange ein Prüfergebnis im Cache gültig bleibt
        val cacheDuration: Duration = with(Duration) { 5.minutes }
    }
}
