package app.geo

import contentserver.LocalContentServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The geo check against the local content server (its host stands in for the geo host). */
class GeoLocationCacheTest {
    private lateinit var server: LocalContentServer
    private var requests = 0

    @Before
    fun setUp() {
        server = LocalContentServer.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun allowedRegionPlaysOtherRegionIsBlockedWithItsImage() = runBlocking {
        val local = server.baseUrl().toHttpUrl()
        val client = HttpClient(OkHttp) {
            engine {
                addInterceptor { chain ->
                    requests++
                    val url = chain.request().url.newBuilder().scheme("http").host(local.host).port(local.port).build()
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }
            }
        }
        val cache = GeoLocationCache(client)

        assertFalse(cache.loadGeoLocation("de").getOrThrow().isGeoBlocked)
        val blocked = cache.loadGeoLocation("xx").getOrThrow()
        assertTrue(blocked.isGeoBlocked)
        assertTrue(blocked.imageUrl!!.endsWith("/xx-hd.jpg"))

        // answers are cached, and "none" is never asked for
        cache.loadGeoLocation("de")
        cache.loadGeoLocation("none")
        assertEquals(2, requests)
    }
}
