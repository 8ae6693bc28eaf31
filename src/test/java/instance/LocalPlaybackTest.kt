/*
 * Prepares a local player instance for a video whose PTMD description the local content server
 * serves. Each test builds a player instance factory from an HTTP client with the player's JSON
 * settings, a position resolver that resolves nothing, a playback settings store and a highlights
 * view model. It then prepares a proxy media item with one stream. The first test checks the media
 * item the player gets; the second loads a highlight scene first and checks that playback starts
 * at its position. tearDown stops the server.
 */
package instance

import app.download.PathBuilder
import android.os.Looper
import androidx.media3.common.Player
import app.highlights.HighlightsState
import app.highlights.HighlightsViewModel
import app.highlights.SourceHighlightScene
import app.player.JsonSettingsConfigurer
import app.player.PtmdFetcher
import app.seamless.QueryResolver
import app.seamless.SeamlessPositionUpdater
import app.videoplayer.PlaybackSettingsStore
import contentserver.LocalContentServer
import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import media.selection.SeekTarget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player.MediaItem
import player2.PlayerInstanceFactory
import java.lang.reflect.Proxy
import kotlin.time.Duration

/**
 * A streamed video is prepared on the local player: its PTMD description is fetched from the
 * content server and the described stream becomes the player's item.
 */
@RunWith(RobolectricTestRunner::class)
class LocalPlaybackTest {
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
    fun preparesTheStreamThePtmdDescribes() {
        val context = RuntimeEnvironment.getApplication()
        // The JSON settings are applied through the player's configurer, so PTMD decoding matches
        // the app's.
        val client = HttpClient(Ya.a_2) { install(ContentNegotiation) { json(Json { JsonSettingsConfigurer().invoke(this) }) } }
        // Resolves no query, so no seamless position affects the start.
        val positions = object : QueryResolver {
            override suspend fun fetchRange(query: String, from: Duration, to: Duration) {}

            override suspend fun resolve(query: String): Duration? = null
        }
        val factory = PlayerInstanceFactory(
            context,
            PtmdFetcher(client),
            SeamlessPositionUpdater(positions, CoroutineScope(Dispatchers.Main)),
            PlaybackSettingsStore(context.getSharedPreferences("playback", 0)),
            HighlightsViewModel(Dispatchers.IO),
            PathBuilder(),
        )
        // The factory's instance is expected to be the local player.
        val instance = factory.instance as LocalPlayerInstance
        // The stream's URL is the server's PTMD description for the video, not a media file.
        val stream = MediaItem.Stream("default", server.baseUrl() + "/ptmd/wolkenbande-101", null, null, null)
        // The video as the player reads it: its id and its sources, sound on.
        val item = Proxy.newProxyInstance(MediaItem::class.java.classLoader, arrayOf(MediaItem::class.java)) { _, method, _ ->
            when (method.name) {
                "getId" -> "wolkenbande-101"
                "getSources" -> listOf(stream)
                "isMuteVideo" -> false
                else -> null
            }
        } as MediaItem

        // prepare suspends until the description has been fetched and the item set; runBlocking
        // waits for it.
        runBlocking { instance.prepare(item, stream, SeekTarget.AtDefaultPos.instance, null) }

        val current = instance.player.currentMediaItem!!
        assertEquals("wolkenbande-101", current.mediaId)
        // The player's item points at the stream the description names, not at the PTMD URL.
        assertEquals(server.baseUrl() + "/streams/wolkenbande-101-hd-main.wav", current.localConfiguration!!.uri.toString())
        assertTrue(instance.isSupportedTrack(item, stream))
        // Reset at the end of each test.
        factory.reset()
    }

    @Test
    fun startsAtTheRequestedSceneOfLoadedHighlights() {
        val context = RuntimeEnvironment.getApplication()
        val client = HttpClient(Ya.a_2) { install(ContentNegotiation) { json(Json { JsonSettingsConfigurer().invoke(this) }) } }
        val positions = object : QueryResolver {
            override suspend fun fetchRange(query: String, from: Duration, to: Duration) {}

            override suspend fun resolve(query: String): Duration? = null
        }
        // The video's highlights are loaded: scene "b" starts 30 s in.
        val highlights = HighlightsViewModel(Dispatchers.IO)
        // The state is set before the factory is built, so the instance starts with the scene
        // already loaded.
        highlights._state.value = HighlightsState.Loaded(listOf(SourceHighlightScene("b", "Flug", "", "", 30, 10, null, true, false)))
        val factory = PlayerInstanceFactory(context, PtmdFetcher(client), SeamlessPositionUpdater(positions, CoroutineScope(Dispatchers.Main)),
            PlaybackSettingsStore(context.getSharedPreferences("playback", 0)), highlights, PathBuilder())
        val instance = factory.instance as LocalPlayerInstance
        // Runs main-looper work queued while the factory was built, before prepare.
        shadowOf(Looper.getMainLooper()).idle()
        val stream = MediaItem.Stream("default", server.baseUrl() + "/ptmd/wolkenbande-101", null, null, null)
        val item = Proxy.newProxyInstance(MediaItem::class.java.classLoader, arrayOf(MediaItem::class.java)) { _, method, _ ->
            when (method.name) {
                "getId" -> "wolkenbande-101"
                "getSources" -> listOf(stream)
                "isMuteVideo" -> false
                else -> null
            }
        } as MediaItem

        // The item starts at highlight "b" instead of the default position.
        runBlocking { instance.prepare(item, stream, SeekTarget.AtHighlight("b", false), null) }
        // Up to 100 rounds of advancing the main looper by 100 ms until the player is ready.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (instance.player.playbackState == Player.STATE_READY) break
            Thread.sleep(20)
        }

        // 30 s is 30,000 ms, the scene's start.
        assertEquals(30_000L, instance.player.currentPosition)
        factory.reset()
    }
}
