/*
 * Opens the video details screen in the real app. It parses the served config, fills the geo
 * cache, starts MainActivity, waits past the splash, navigates to the video and waits until the
 * player has a media item. Two tests then drive the overlay through semantics. Clicking the node
 * described as Vollbild must make the activity request landscape, and clicking the one described
 * as Teilen must move focus to the play/pause button. Nodes are found by content description, then
 * climbed to the nearest ancestor that has the click action or the focus state.
 */
package app.home.compose

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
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
 * The overlay shows the timeline bar: its fullscreen button's request reaches the details screen,
 * which turns the phone to landscape; its dismiss button hands the focus to play/pause.
 */
@RunWith(RobolectricTestRunner::class)
class TimelineBarTest {
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theBarsFullscreenButtonTurnsThePhoneToLandscape() {
        val (activity, composeView) = openVideo()
        val clickable = clickableWith(composeView, "Vollbild")
        assertNotNull("the bar shows its fullscreen button", clickable)
        // clickableWith has already climbed to a node that has OnClick, so the action is present.
        clickable!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(5) { false }
        // requestedOrientation reports what the activity asked for, which is all this check needs.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
    }

    @Test
    fun theBarsDismissButtonHandsTheFocusToPlayPause() {
        val (_, composeView) = openVideo()
        // Either description is accepted, since which one the button shows depends on the player's
        // state.
        val playPause = { focusable(composeView, "Pause") ?: focusable(composeView, "Abspielen") }
        idle(20) { playPause() != null }
        // Focus is off at first, so a true value later can only come from the click.
        assertEquals(false, playPause()!!.config[SemanticsProperties.Focused])
        clickableWith(composeView, "Teilen")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling lets the focus request and the recomposition it causes take effect before focus
        // is read.
        idle(5) { false }
        assertEquals(true, playPause()!!.config[SemanticsProperties.Focused])
    }

    /**
     * Returns the activity together with the details screen's ComposeView, once that screen's
     * player has a current media item. The geo cache is filled before the activity starts.
     */
    private fun openVideo(): Pair<MainActivity, androidx.compose.ui.platform.ComposeView> {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        root.geoManagerProvider.get().cache["Standard"] = GeoLocationCache.CacheEntry(GeoCheckResult(), TimeSource.Monotonic.markNow())
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        idle(50) { activity.navController.currentDestination?.id != R.id.splashFragment }
        activity.navController.navigate(GoToVideoPlayerArgs("wolkenbande-101", "", false, null, 0))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val current = { host.childFragmentManager.fragments.firstOrNull() as? VideoDetailsFragment }
        // Waits up to 100 steps, ten seconds of looper time. Each link is null-safe because the
        // fragment, its player pool's state and the player appear at different times.
        idle(100) { current()?.takeIf { it.isAdded }?.playerManager?.playerPool?.stateFlow?.value?.player?.currentMediaItem != null }
        // current() is read again here, and the !! fails the test if the wait above ran out.
        return activity to current()!!.binding.player.composeView
    }

    /**
     * The unmerged tree keeps each node's own properties, so a description is found on the node
     * that declares it and not merged into a clickable parent.
     */
    private fun root(composeView: androidx.compose.ui.platform.ComposeView) =
        (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

    private fun clickableWith(composeView: androidx.compose.ui.platform.ComposeView, description: String): SemanticsNode? {
        // Waits up to 20 steps for the description to appear, then searches once more, because the
        // wait keeps nothing it found.
        idle(20) { find(root(composeView)) { desc(it) == description } != null }
        var node = find(root(composeView)) { desc(it) == description }
        // Climbs from the described node to the nearest ancestor that has OnClick. The result is
        // null when none has one or the description never showed.
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        return node
    }

    private fun focusable(composeView: androidx.compose.ui.platform.ComposeView, description: String): SemanticsNode? {
        var node = find(root(composeView)) { desc(it) == description }
        // Climbs to the nearest node that carries the Focused property, the one whose focus the
        // tests read.
        while (node != null && !node.config.contains(SemanticsProperties.Focused)) node = node.parent
        return node
    }

    private fun desc(node: SemanticsNode) = node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.joinToString()

    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    /**
     * Each step advances the looper by 100 ms, checks done and sleeps 20 ms; with a condition that
     * is always false, every step runs.
     */
    private fun idle(times: Int, done: () -> Boolean) {
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
    }
}
