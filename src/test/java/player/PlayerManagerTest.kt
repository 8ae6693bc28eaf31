/*
 * Builds a PlayerManager from real config, settings store and geo cache, with inline resolver and
 * converter objects that return nothing. It feeds the manager a MediaItem built as a dynamic proxy
 * whose stream points at the local content server. attachConfig with a resumed screen owner starts
 * preparation. The tests then poll stateHolder until Ready, or take the first value of
 * observeResumePosition. Each test releases the manager when it is done.
 */
package player

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.geo.GeoLocationCache
import app.player.PtmdClientConfig
import app.seamless.QueryResolver
import app.videoplayer.PlaybackSettingsStore
import contentserver.LocalContentServer
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import media.selection.AudioStreamOption
import network.HttpClientSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player.state.PrepareStatus
import playback.seek.DisplayCapabilities
import tracking2.TrackIdentifier
import tracking2.TrackingConverter
import java.lang.reflect.Proxy
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/** A video attached to a started screen is prepared and played on the local player through PlayerManager. */
@RunWith(RobolectricTestRunner::class)
class PlayerManagerTest {
    /**
     * Started in setUp before each test and stopped in tearDown.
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

    private fun manager(): PlayerManager<MediaItem> {
        val context = RuntimeEnvironment.getApplication()
        // No query resolves to a position and fetchRange does nothing, so only the item's own
        // start anchor can set a position.
        val positions = object : QueryResolver {
            override suspend fun fetchRange(query: String, from: Duration, to: Duration) {}

            override suspend fun resolve(query: String): Duration? = null
        }
        // Every track is described as an empty string, and convert does nothing.
        val labels = object : TrackingConverter {
            override fun describe(p: TrackIdentifier) = ""

            override suspend fun convert() {}
        }
        return PlayerManager<MediaItem>(
            context,
            PtmdClientConfig(context, HttpClientSettings(0)),
            positions,
            PlaybackSettingsStore(context.getSharedPreferences("playback", 0)),
            GeoLocationCache(HttpClient(Ya.a_2)),
            labels,
        )
    }

    /**
     * Only the listed interface methods have answers; every other method returns null. equals
     * compares by identity, while hashCode is 1 for every proxy.
     */
    private fun item(anchor: MediaItem.StartAnchor? = null): MediaItem {
        // Points the single "default" stream at the server's ptmd path for the video; its other
        // fields are null.
        val stream = MediaItem.Stream("default", server.baseUrl() + "/ptmd/wolkenbande-101", null, null, null)
        return Proxy.newProxyInstance(MediaItem::class.java.classLoader, arrayOf(MediaItem::class.java)) { proxy, method, args ->
            when (method.name) {
                "getId" -> "wolkenbande-101"
                "getSources" -> listOf(stream)
                "getAutoPlay" -> MediaItem.AutoPlay.ENABLED
                "getSourceVariantSelection" -> AudioStreamOption.AutoOption.instance
                "isMuteVideo" -> false
                "getStartAnchor" -> anchor
                "equals" -> proxy === args[0]
                "hashCode" -> 1
                else -> null
            }
        } as MediaItem
    }

    /**
     * Reports a resumed lifecycle, is neither finishing nor changing configuration, has priority
     * 0, has no picture-in-picture flow and is never ranked below another owner.
     */
    private val screen = object : ConfigOwner, LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }

        override fun isChangingConfigurations() = false

        override fun isFinishing() = false

        override fun getPriority() = 0

        override fun getLifecycleOwner() = this

        override fun getIsInPipModeFlow(): Flow<Boolean>? = null

        override fun hasLowerPriorityThan(activeOwner: ConfigOwner?) = false

        // Returns the same DisplayCapabilities whatever the fullscreen flag.
        override fun createViewConfig(isFullscreen: Boolean) = DisplayCapabilities(false, false)
    }

    @Test
    fun attachedConfigPlaysOnTheLocalPlayer() {
        val manager = manager()
        manager.attachConfig(screen, item())
        // Polls for up to 10 s of wall time. Each round idles the main looper and sleeps 20 ms so
        // background loading can progress.
        val deadline = System.currentTimeMillis() + 10_000
        while (manager.stateHolder.stateFlow.value != PrepareStatus.Ready && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val player = manager.playerPool.current!!.player
        // Checked after the loop, so a timeout fails here rather than hanging.
        assertEquals(PrepareStatus.Ready, manager.stateHolder.stateFlow.value)
        assertEquals("wolkenbande-101", player.currentMediaItem!!.mediaId)
        // Follows from the item's AutoPlay.ENABLED answer.
        assertTrue(player.playWhenReady)
        manager.release(true)
    }

    @Test
    fun theResumePositionFlowStartsAtTheItemsStartPosition() {
        val manager = manager()
        manager.attachConfig(screen, item(MediaItem.StartAnchor.Position(20_000)))
        // The anchor is in milliseconds, so 20 000 is expected back as 20 seconds. withTimeout
        // makes a missing emission fail after 5 s instead of blocking.
        assertEquals(20.seconds, runBlocking { withTimeout(5_000) { manager.observeResumePosition(screen, 1_000L).first() } })
        manager.release(true)
    }
}
