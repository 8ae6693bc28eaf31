/*
 * Runs the full activity against the local content server with autoplay on and a geo result
 * already cached, then navigates straight to a video and waits for its player. It reads the
 * next-video preview held by the player view, pauses near the clip's end, and searches the Compose
 * semantics tree for the card and a progress node. Finally it resumes playback and expects
 * navigation to the next video's id.
 */
package playerui

import android.content.Context
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * With autoplay on, the end of a video brings the next video's card (from the content server's
 * personalised next-video link) with the countdown teaser, and the app then opens the next video.
 */
@RunWith(RobolectricTestRunner::class)
class NextVideoOfferTest {
    /**
     * JUnit creates a new instance for each test, so the server is per test and is stopped in
     * tearDown.
     */
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun endOfVideoCountsDownAndOpensTheNextOne() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        // Written synchronously to the package-named preferences before the activity is built.
        app.getSharedPreferences(app.packageName, 0).edit().putBoolean("autoplay_mode", true).commit()
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        // A default GeoCheckResult is cached under "Standard" and marked with the current time.
        root.geoManagerProvider.get().cache["Standard"] = GeoLocationCache.CacheEntry(GeoCheckResult(), TimeSource.Monotonic.markNow())
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        // Navigation to the video starts only after the current destination is no longer the
        // splash screen.
        idle(50) { activity.navController.currentDestination?.id != R.id.splashFragment }
        activity.navController.navigate(GoToVideoPlayerArgs("wolkenbande-101", "", false, null, 0))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Null while the nav host's first child fragment is not the video screen.
        val current = { host.childFragmentManager.fragments.firstOrNull() as? VideoDetailsFragment }
        // Waits until the screen is added and its pooled player has a media item.
        idle(100) { current()?.takeIf { it.isAdded }?.playerManager?.playerPool?.stateFlow?.value?.player?.currentMediaItem != null }
        val screen = current()!!
        // The pooled player is read once; all later seeks and play changes go to this same
        // instance.
        val player = screen.playerManager.playerPool.stateFlow.value!!.player as ExoPlayer
        val composeView = screen.binding.player.composeView
        // Re-reads the root on every call because the semantics tree changes as the overlay
        // appears.
        val semantics = { (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode }
        idle(50) { screen.binding.player.nextVideoPreview.value != null }
        assertEquals("Gewitter am Berg", screen.binding.player.nextVideoPreview.value?.title)

        // paused within the last seconds of the served clip
        idle(100) { player.playbackState == Player.STATE_READY }
        // Pausing before the seek keeps the clip from running to its end while the card is
        // searched for.
        player.playWhenReady = false
        player.seekTo(player.duration - 5_000)
        idle(50) { player.playbackState == Player.STATE_READY }
        // The card is matched by its click action's label, not by its content description.
        val cardLabel = { n: SemanticsNode -> n.config.getOrElseNullable(SemanticsActions.OnClick) { null }?.label == "Nächstes Video abspielen" }
        var card: SemanticsNode? = null
        var countdown: SemanticsNode? = null
        // Both nodes are searched again in every round. The wait ends as soon as the card appears,
        // so the countdown node is asserted separately.
        idle(50) {
            card = find(semantics(), cardLabel)
            countdown = find(semantics()) { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) }
            card != null
        }
        assertNotNull("the overlay offers the next video before the end", card)
        assertNotNull("the teaser counts down", countdown)

        // Resuming lets the clip reach its end, after which the app should navigate on its own.
        player.playWhenReady = true

        // The next video's id is read from the current back-stack entry's videoId argument.
        idle(100) { activity.navController.currentBackStackEntry?.arguments?.getString("videoId") == "wolkenbande-102" }
        assertEquals("wolkenbande-102", activity.navController.currentBackStackEntry?.arguments?.getString("videoId"))
    }

    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    /**
     * Each round advances the main looper by 100 ms, checks done, then sleeps 20 ms for background
     * threads. When the rounds run out it returns silently and the caller's assertion decides.
     */
    private fun idle(times: Int, done: () -> Boolean) {
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
    }
}
