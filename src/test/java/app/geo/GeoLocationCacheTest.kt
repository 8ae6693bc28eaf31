/*
 * Builds a GeoLocationCache on a Ktor HttpClient with the OkHttp engine. Its interceptor counts
 * every request and checks that each one goes to the local server. The served config is parsed
 * into the same preference store that the cache is given. Four lookups then show an answer for
 * each region, the image of a blocked region, caching of a repeated region, and that no request is
 * made for "none".
 */
package app.geo

import android.content.Context
import app.prefs.SharedPreferenceStore
import contentserver.LocalContentServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager

/** The geo check asks the geo host the served remote config names (the local content server), which answers from its regions. */
@RunWith(RobolectricTestRunner::class)
class GeoLocationCacheTest {
    private lateinit var server: LocalContentServer
    /**
     * Incremented only by the interceptor, so it counts real HTTP requests, not cache hits.
     */
    private var requests = 0

    @Before
    fun setUp() {
        server = LocalContentServer.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun allowedRegionPlaysOtherRegionIsBlockedWithItsImage() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val settings = SharedPreferenceStore(app as Context, 0)
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), settings).parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val client = HttpClient(OkHttp) {
            engine {
                addInterceptor { chain ->
                    requests++
                    assertEquals(server.baseUrl().removePrefix("http://"), chain.request().url.host + ":" + chain.request().url.port)
                    chain.proceed(chain.request())
                }
            }
        }
        val cache = GeoLocationCache(client, settings)

        // loadGeoLocation returns a Result, and getOrThrow rethrows any failure, which ends the
        // test.
        assertFalse(cache.loadGeoLocation("de").getOrThrow().isGeoBlocked)
        val blocked = cache.loadGeoLocation("xx").getOrThrow()
        assertTrue(blocked.isGeoBlocked)
        assertTrue(blocked.imageUrl!!.endsWith("/xx-hd.jpg"))

        // answers are cached, and "none" is never asked for
        cache.loadGeoLocation("de")
        cache.loadGeoLocation("none")
        // The two requests are the ones for "de" and "xx"; the repeated "de" and "none" add none.
        assertEquals(2, requests)
    }
}
