/*
 * Plays a video through the player manager against a local content server. It checks that the
 * measurement SDK sends exactly one start ping, carrying the asset id and position 0, to an
 * in-process HTTP server named in the single configured product. The reporter receives the video
 * id first, and the manager then builds a player. A video tracker wraps that player with the
 * reporter, and a simulated playing state drives the tracker's playhead ticks that lead to the
 * ping. Every wait polls the main looper and has a 10-second limit.
 */
package app.tracking.nielsen

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.media3.common.Player
import app.callback.InitCallback
import app.geo.GeoLocationCache
import app.ping.AppMeasurement
import app.player.PtmdClientConfig
import app.seamless.QueryResolver
import app.videoplayer.PlaybackSettingsStore
import contentserver.LocalContentServer
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import media.selection.AudioStreamOption
import network.HttpClientSettings
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player.ConfigOwner
import player.MediaItem
import player.PlayerManager
import playback.seek.DisplayCapabilities
import tracking.VideoTracker
import tracking2.TrackIdentifier
import tracking2.TrackingConverter
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.time.Duration

/** A video played on the local player is reported to the measurement SDK: its metadata and playhead give the configured product's start ping, which is sent. */
@RunWith(RobolectricTestRunner::class)
class PlaybackMeasurementTest {
    private lateinit var server: LocalContentServer
    /**
     * Synchronized because the HTTP server handles requests on its own threads while the test
     * thread reads the list.
     */
    private val pings = java.util.Collections.synchronizedList(ArrayList<String>())
    /**
     * Bound to the loopback address on port 0, so the system picks a free port. The product URL
     * reads the actual port back from the server's address.
     */
    private val measurementServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        // Each request's path and query are recorded, and the request is answered with status 200
        // and no body.
        createContext("/") { exchange -> pings.add(exchange.requestURI.toString()); exchange.sendResponseHeaders(200, -1); exchange.close() }
    }

    @Before
    fun setUp() {
        server = LocalContentServer.start()
        measurementServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
        measurementServer.stop(0)
    }

    @Test
    fun playingAVideoSendsTheProductsStartPing() {
        val context = RuntimeEnvironment.getApplication()
        // The product's URL template has bracketed placeholders. The expected ping below shows
        // them filled with the asset, the start event and position 0.
        val product = JSONObject().put("name", "vri").put("dataSource", "vrivideo").put("eventType", "impression")
            .put("getUrl", "http://${measurementServer.address.hostString}:${measurementServer.address.port}/vri?asset=[assetid]&event=[nol_vriEvent]&pos=[nol_currPos]")
            .put("events", JSONObject().put("onLoadMetadata", JSONObject()))
        // The product list is embedded in the config as a JSON string, not as an array.
        val config = JSONObject().put("appid", "P12345678-ABCD-EF01-2345-6789ABCDEF01").put("sfcode", "eu")
            .put("nol_vidtype", "type").put("nol_assetid", "assetid").put("nol_length", "length")
            .put("nol_products", JSONArray().put(product).toString()).toString()
        val measurement = AppMeasurement()
        measurement.initSdk(context, config, InitCallback())
        val content = NielsenTrackingData.Content(0xfffff, "content", "{streamExtId}", "Wolkenbande", "Folge 1", "600",
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
        val reporter = PlaybackMetadataReporter(measurement, NielsenTrackingData(3, content, null))
        // The second argument, the video id, is the value the expected ping carries as its asset.
        reporter.onErrorReported("", "wolkenbande-101", "")

        // This resolver resolves every query to null and fetches nothing, and the label converter
        // below describes every track as an empty string.
        val positions = object : QueryResolver {
            override suspend fun fetchRange(query: String, from: Duration, to: Duration) {}

            override suspend fun resolve(query: String): Duration? = null
        }
        val labels = object : TrackingConverter {
            override fun describe(p: TrackIdentifier) = ""

            override suspend fun convert() {}
        }
        val manager = PlayerManager<MediaItem>(context, PtmdClientConfig(context, HttpClientSettings(0)), positions,
            PlaybackSettingsStore(context.getSharedPreferences("playback", 0)), GeoLocationCache(HttpClient(Ya.a_2)), labels)
        val stream = MediaItem.Stream("default", server.baseUrl() + "/ptmd/wolkenbande-101", null, null, null)
        // A dynamic proxy supplies the id, the single stream source, autoplay, the automatic audio
        // choice and unmuted video. Every other method returns null, and equals is identity with a
        // constant hash code.
        val item = Proxy.newProxyInstance(MediaItem::class.java.classLoader, arrayOf(MediaItem::class.java)) { proxy, method, args ->
            when (method.name) {
                "getId" -> "wolkenbande-101"
                "getSources" -> listOf(stream)
                "getAutoPlay" -> MediaItem.AutoPlay.ENABLED
                "getSourceVariantSelection" -> AudioStreamOption.AutoOption.instance
                "isMuteVideo" -> false
                "equals" -> proxy === args[0]
                "hashCode" -> 1
                else -> null
            }
        } as MediaItem
        // The screen the item is attached to: resumed, not finishing, not changing configuration
        // and with no picture-in-picture flow.
        val screen = object : ConfigOwner, LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }

            override fun isChangingConfigurations() = false

            override fun isFinishing() = false

            override fun getPriority() = 0

            override fun getLifecycleOwner() = this

            override fun getIsInPipModeFlow(): Flow<Boolean>? = null

            override fun hasLowerPriorityThan(activeOwner: ConfigOwner?) = false

            override fun createViewConfig(isFullscreen: Boolean) = DisplayCapabilities(false, false)
        }
        manager.attachConfig(screen, item)
        val start = System.currentTimeMillis()
        // Idles until the pool holds a player or 10 seconds have passed since start. If no player
        // appears, the !! below fails.
        while (manager.playerPool.current == null && System.currentTimeMillis() < start + 10_000) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // The tracking controller's session for the active local player: the reporter is one of its media trackers.
        val tracker = VideoTracker(scope, emptyFlow<Any>(), true, 1f, manager.playerPool.current!!, listOf(reporter), emptyList())
        val player = manager.playerPool.current!!.player
        // Shares the same 10-second budget counted from start.
        while (player.playbackState != Player.STATE_BUFFERING && System.currentTimeMillis() < start + 10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The stream has no codec under Robolectric, so the player stays buffering: it is told that playback started,
        // as the player tells its listeners once the first frames play.
        tracker.listener.onIsPlayingChanged(true)
        // A fresh 10-second budget for the ping itself.
        val deadline = System.currentTimeMillis() + 10_000
        while (pings.isEmpty() && System.currentTimeMillis() < deadline) {
            // the tracker's playhead ticks come every 500 ms while playing
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            Thread.sleep(20)
        }

        // The extra half second lets any further ping arrive, so the assertion also shows that
        // only one ping was sent.
        Thread.sleep(500)
        // The placeholders come out as the reporter's video id for the asset, start for the event
        // and 0 for the position.
        assertEquals(listOf("/vri?asset=wolkenbande-101&event=start&pos=0"), pings)
        // Cancels the tracker's scope, then releases the manager's players and closes the SDK.
        scope.cancel()
        manager.release(true)
        measurement.close()
    }
}
