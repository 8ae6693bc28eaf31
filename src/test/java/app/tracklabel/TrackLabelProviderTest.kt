/*
 * Checks that the track label provider answers from its built-in table until convert fetches the
 * label file, after which the fetched entries decide the labels. The HTTP client rewrites every
 * request to the local server over plain HTTP and keeps the path and query. This way the
 * provider's own request URL is served locally.
 */
package app.tracklabel

import contentserver.LocalContentServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import tracking2.TrackIdentifier

/** Subtitle labels from the label file the local content server serves (its host stands in for the label host). */
class TrackLabelProviderTest {
    private lateinit var server: LocalContentServer

    @Before
    fun setUp() {
        server = LocalContentServer.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun fetchedLabelFileReplacesBuiltInTable() {
        val local = server.baseUrl().toHttpUrl()
        val client = HttpClient(OkHttp) {
            engine {
                // Only the scheme, host and port are replaced, so the server must serve the file
                // at the path the provider requests.
                addInterceptor { chain ->
                    val url = chain.request().url.newBuilder().scheme("http").host(local.host).port(local.port).build()
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }
            }
            install(ContentNegotiation) { json() }
        }
        val provider = TrackLabelProvider(client)
        val easyEnglish = TrackIdentifier(null, "ls", "en")
        // Before any fetch, the built-in table gives this label for the ls class in English.
        assertEquals("Einfache Sprache Englisch", provider.describe(easyEnglish))

        runBlocking { provider.convert() }

        // the served file has no English label for "ls", so its class name answers
        assertEquals("Einfache Sprache", provider.describe(easyEnglish))
        // A track with no class is labelled by its language's name.
        assertEquals("Deutsch", provider.describe(TrackIdentifier(null, null, "de")))
    }
}
