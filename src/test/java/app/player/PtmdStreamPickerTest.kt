/*
 * Fetches a PTMD container from the local content server through a Ktor client with JSON content
 * negotiation, then runs the stream picker on it with two preference lists.
 */
package app.player

import app.player.PtmdStreamPicker.AutoPreference
import contentserver.LocalContentServer
import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A video's PTMD description from the content server is read and its stream picked for download;
 * a quality the description lacks picks nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PtmdStreamPickerTest {
    /**
     * Recreated for each test in setUp and stopped in tearDown.
     */
    private lateinit var server: LocalContentServer

    @Before
    fun setUp() {
        server = LocalContentServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun picksTheMainTrackOfTheDescribedStream() = runBlocking {
        // runBlocking is needed because the fetch is a suspend call; the configurer applies the
        // JSON settings inside Json's builder block.
        val client = HttpClient(Ya.a_2) { install(ContentNegotiation) { json(Json { JsonSettingsConfigurer().invoke(this) }) } }
        val container = PtmdFetcher(client).fetchPtmdContainer(server.baseUrl() + "/ptmd/wolkenbande-101")

        val selection = PtmdStreamPicker.pick(container, listOf(AutoPreference("auto")))!!
        // The first track under the main key is the one checked.
        val track = selection.tracksByQuality["main"]!!.first()
        assertEquals(server.baseUrl() + "/streams/wolkenbande-101-hd-main.wav", track.uri)
        assertEquals("hd", track.quality)
        assertEquals("deu", track.iso3Language)
        // With only an uhd preference the same container yields null rather than a fallback.
        assertNull(PtmdStreamPicker.pick(container, listOf(AutoPreference("uhd"))))
    }
}
