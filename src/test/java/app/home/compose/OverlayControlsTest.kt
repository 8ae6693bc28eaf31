/*
 * Drives the real app end to end. It parses the local server's config, fills the geo cache, starts
 * MainActivity, waits past the splash screen and navigates to the video details screen. Once the
 * player has a media item, the test plays it, pauses it and seeks through the overlay's timeline
 * bar with the SetProgress accessibility action. It then picks a speed and a quality in the
 * settings dialog by clicking semantics nodes. Every step pumps the main looper through idle,
 * which advances its clock in 100 ms steps so that timed UI and player work can move forward.
 */
package app.home.compose

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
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
import media.selection.PlaybackSpeed
import media.selection.VideoQuality
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager
import java.time.Duration
import kotlin.time.TimeSource

/**
 * The details screen's player shows the app's overlay instead of media3's controller: its timeline
 * bar seeks the player (its thumb and the time it tells follow a seek while paused), and its
 * settings button opens the video settings sheet whose chosen speed and quality reach the player.
 */
@RunWith(RobolectricTestRunner::class)
class OverlayControlsTest {
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun overlaySeeksAndAppliesTheChosenSettings() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        // The entry is put in the geo manager's cache before the activity starts, so it is already
        // present for the first screen; it is marked with the current monotonic time.
        root.geoManagerProvider.get().cache["Standard"] = GeoLocationCache.CacheEntry(GeoCheckResult(), TimeSource.Monotonic.markNow())
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        // Waits up to 50 steps, five seconds of looper time, for the splash destination to be left
        // before navigating.
        idle(50) { activity.navController.currentDestination?.id != R.id.splashFragment }
        activity.navController.navigate(GoToVideoPlayerArgs("wolkenbande-101", "", false, null, 0))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val current = { host.childFragmentManager.fragments.firstOrNull() as? VideoDetailsFragment }
        // The screen counts as ready only once the fragment is added and its pool's player has a
        // current media item. Every link is null-safe because the fragment, the pool's state and
        // the player all appear at different times.
        idle(100) { current()?.takeIf { it.isAdded }?.playerManager?.playerPool?.stateFlow?.value?.player?.currentMediaItem != null }
        val screen = current()!!
        val player = screen.playerManager.playerPool.stateFlow.value!!.player as ExoPlayer
        val composeView = screen.binding.player.composeView
        val semantics = { (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode }
        val playerView = findView(composeView, PlayerView::class.java)!!
        // The overlay replaces media3's own controls, so the PlayerView inside the ComposeView
        // must have its controller switched off.
        assertFalse("media3's controller does not show", playerView.useController)

        play(player)
        // The bar is the node that accepts SetProgress, the accessibility action for setting a
        // slider's value.
        idle(20) { find(semantics()) { it.config.contains(SemanticsActions.SetProgress) } != null }
        val bar = find(semantics()) { it.config.contains(SemanticsActions.SetProgress) }
        assertNotNull("the overlay shows its timeline bar", bar)
        player.pause()
        // With a condition that is always false, both steps run, which is 200 ms of looper time
        // for the pause to settle.
        idle(2) { false }
        // Seeks to the middle of the clip. For a 60 000 ms clip the target is 30 000 ms, and the
        // player's position may be up to 300 ms off.
        val target = player.duration / 2f
        bar!!.config[SemanticsActions.SetProgress].action!!.invoke(target)
        idle(2) { false }
        assertTrue("the bar seeks the player", Math.abs(player.currentPosition - target) < 300)
        // the thumb and the time it tells follow the seek while paused
        val thumb = find(semantics()) { it.config.contains(SemanticsActions.SetProgress) }!!
        // ProgressBarRangeInfo.current is compared with the target in milliseconds, the same unit
        // the seek used.
        assertTrue("the thumb follows the seek", Math.abs(thumb.config[SemanticsProperties.ProgressBarRangeInfo].current - target) < 300)
        // The description gives whole seconds, cut off rather than rounded, so a target of 30 750
        // ms reads as 30 Sekunden.
        assertEquals("Fortschritt: ${(target / 1000).toInt()} Sekunden", desc(thumb))

        // Each click idles five steps afterwards. dialogNode reads the newest dialog, so every
        // lookup follows whatever the previous click opened.
        click(find(semantics()) { desc(it) == "Einstellungen öffnen" })
        click(dialogNode("Wiedergabegeschwindigkeit"))
        click(dialogNode("1,5x"))
        click(dialogNode("Qualität"))
        click(dialogNode("Niedrig"))
        // Back closes the settings dialog before playback is started again.
        ShadowDialog.getLatestDialog().onBackPressed()
        // the new quality prepares the stream anew
        play(player)
        // Waits up to ten steps for the chosen speed of 1.5 to reach the player's playback
        // parameters.
        idle(10) { player.playbackParameters.speed == 1.5f }

        // The choices are checked in the player manager's config repository as well as on the
        // player itself.
        val settings = screen.playerManager.configRepository
        assertEquals(PlaybackSpeed.SPEED_1_5, settings.videoPlaybackSpeed)
        assertEquals(VideoQuality.LOW, settings.videoQuality)
        assertEquals(1.5f, player.playbackParameters.speed)
    }

    /** Plays the served clip once it is ready. */
    private fun play(player: ExoPlayer) {
        // Waits up to 100 steps for STATE_READY. playWhenReady is set even if that state never
        // comes, and the later checks then fail.
        idle(100) { player.playbackState == Player.STATE_READY }
        player.playWhenReady = true
    }

    /**
     * Returns null when the node has no content description; several descriptions are joined with
     * commas.
     */
    private fun desc(node: SemanticsNode) = node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.joinToString()

    private fun text(node: SemanticsNode) = node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString()

    /**
     * Idles first so that a dialog opened by the last click is laid out, then searches the newest
     * dialog's Compose tree for a node whose text equals label exactly.
     */
    private fun dialogNode(label: String): SemanticsNode? {
        idle(5) { false }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // The Compose root lies somewhere below the dialog's decor view, so it is searched for by
        // type.
        val owner = findView(dialog.window!!.decorView, ViewRootForTest::class.java)!!
        return find(owner.semanticsOwner.unmergedRootSemanticsNode) { text(it) == label }
    }

    private fun click(node: SemanticsNode?) {
        assertNotNull(node)
        var clickable = node
        // The node that carries the text is often not clickable itself, so the search climbs to
        // the nearest ancestor with OnClick; the !! fails when no ancestor has one.
        while (clickable != null && !clickable.config.contains(SemanticsActions.OnClick)) clickable = clickable.parent
        clickable!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(5) { false }
    }

    /**
     * The search is depth-first and checks a node before its children; it returns the first match
     * or null.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    private fun <T> findView(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        // Children are searched in order, and the search stops at the first match in any subtree.
        if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Each step advances the main looper's clock by 100 ms and runs whatever falls due, then
     * checks done, then sleeps 20 ms of real time so that threads off the main looper can
     * progress. When done never holds, the method just returns and leaves the next assertion to
     * fail.
     */
    private fun idle(times: Int, done: () -> Boolean) {
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
    }
}
