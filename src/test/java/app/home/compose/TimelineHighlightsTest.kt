/*
 * Starts the real app as the other player tests do, then opens two videos in turn from the same
 * navigation host. The first video's timeline bar must carry highlight dots, and the second one's
 * must not. Whether dots are shown is read from the bar's layout rather than from semantics.
 * hasHighlightDots walks the LayoutInfo tree and looks for a modifier whose pointer input handler
 * is of the class HighlightDotsTapModifier, reaching these members through reflection. openBar
 * waits for the player to load the wanted media id, so the second check cannot read the first
 * video's bar.
 */
package app.home.compose

import android.content.Context
import android.os.Looper
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import app.di.BaseApplication
import app.di.GoToVideoPlayerArgs
import app.geo.GeoCheckResult
import app.geo.GeoLocationCache
import app.prefs.SharedPreferenceStore
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager
import java.time.Duration
import kotlin.time.TimeSource

/**
 * The overlay's timeline bar shows highlight dots for a video whose document links highlight scenes
 * (loaded from the content server), and none for a video without.
 */
@RunWith(RobolectricTestRunner::class)
class TimelineHighlightsTest {
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun barShowsHighlightDotsOnlyForAVideoWithHighlights() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        root.geoManagerProvider.get().cache["Standard"] = GeoLocationCache.CacheEntry(GeoCheckResult(), TimeSource.Monotonic.markNow())
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        idle(50) { activity.navController.currentDestination?.id != R.id.splashFragment }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        activity.navController.navigate(GoToVideoPlayerArgs("wolkenbande-102", "", false, null, 0))
        val withHighlights = openBar(host, "wolkenbande-102")
        // The dots can only appear after their data has loaded, so this waits up to 50 steps
        // before asserting.
        idle(50) { hasHighlightDots(withHighlights()!!.layoutInfo) }
        assertTrue("the bar shows the video's highlight dots", hasHighlightDots(withHighlights()!!.layoutInfo))

        activity.navController.navigate(GoToVideoPlayerArgs("wolkenbande-101", "", false, null, 0))
        val without = openBar(host, "wolkenbande-101")
        // No condition can show that something is absent, so two seconds of looper time pass
        // before the check.
        idle(20) { false }
        assertFalse("a video without highlights shows no dots", hasHighlightDots(without()!!.layoutInfo))
    }

    /** Plays the details screen's video [id] and returns a reader of its overlay's timeline bar, once shown. */
    private fun openBar(host: NavHostFragment, id: String): () -> SemanticsNode? {
        val current = { host.childFragmentManager.fragments.firstOrNull() as? VideoDetailsFragment }
        val player = { current()?.takeIf { it.isAdded }?.playerManager?.playerPool?.stateFlow?.value?.player as? ExoPlayer }
        // Waiting for the media id, and not just for any media item, keeps this from passing on
        // the previous video's player while the new screen loads.
        idle(100) { player()?.currentMediaItem?.mediaId == id }
        // Then waits for STATE_READY before playing; the !! below fails if the player is gone.
        idle(100) { player()?.playbackState == Player.STATE_READY }
        player()!!.playWhenReady = true
        val composeView = current()!!.binding.player.composeView
        // The bar is returned as a function, so each call reads the current semantics tree.
        val bar = { find((composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) { it.config.contains(SemanticsActions.SetProgress) } }
        idle(20) { bar() != null }
        assertNotNull("the overlay shows its timeline bar", bar())
        return bar
    }

    /** Whether the bar's layout holds the highlight dots' canvas (the slider's dot layer with its tap handler). */
    private fun hasHighlightDots(info: LayoutInfo): Boolean {
        // A modifier counts when it exposes getPointerInputHandler and the handler's class is
        // HighlightDotsTapModifier. runCatching turns a missing method or a null handler into no
        // match.
        val dots = info.getModifierInfo().any { m ->
            runCatching {
                m.modifier.javaClass.getMethod("getPointerInputHandler").apply { isAccessible = true }.invoke(m.modifier)!!.javaClass.simpleName
            }.getOrNull() == "HighlightDotsTapModifier"
        }
        // getChildren$ui_release is the JVM name of an internal Kotlin member, so it is called
        // through reflection; the search then recurses through every child layout.
        val children = info.javaClass.getMethod("getChildren\$ui_release").apply { isAccessible = true }.invoke(info) as List<*>
        return dots || children.any { hasHighlightDots(it as LayoutInfo) }
    }

    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    /**
     * Each step advances the main looper's clock by 100 ms, checks done and then sleeps 20 ms of
     * real time; if done never holds, the method returns after the last step.
     */
    private fun idle(times: Int, done: () -> Boolean) {
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
    }
}
