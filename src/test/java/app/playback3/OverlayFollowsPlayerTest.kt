/*
 * Starts the whole app on a Robolectric activity against the local content server to check that
 * the player's overlay reflects a pause made on the player itself. After the remote config is
 * loaded and a geo answer is cached, the test leaves the splash screen, opens the video player and
 * waits until the details fragment's player has a current item. It swaps in a short local sound,
 * waits for the overlay's Pause button, pauses the player directly and waits for Abspielen. The
 * helpers find clickable nodes by content description and pump the main looper in bounded rounds.
 */
package app.playback3

import android.content.Context
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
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

/** The overlay follows the player when it is paused elsewhere (not through the overlay): it shows the play button again. */
@RunWith(RobolectricTestRunner::class)
class OverlayFollowsPlayerTest {
    /**
     * Started when the test instance is built, so each test gets its own server, which tearDown
     * stops.
     */
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun pausingThePlayerElsewhereShowsPlay() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        // Marked with the current monotonic time, as an answer from a check just made would be.
        root.geoManagerProvider.get().cache["Standard"] = GeoLocationCache.CacheEntry(GeoCheckResult(), TimeSource.Monotonic.markNow())
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        // Up to 50 rounds until navigation has moved off the splash destination.
        idle(50) { activity.navController.currentDestination?.id != R.id.splashFragment }
        activity.navController.navigate(GoToVideoPlayerArgs("wolkenbande-101", "", false, null, 0))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val current = { host.childFragmentManager.fragments.firstOrNull() as? VideoDetailsFragment }
        // Every step is null-safe because the fragment, its player and the media item appear at
        // different times; the wait ends once all of them exist.
        idle(100) { current()?.takeIf { it.isAdded }?.playerManager?.playerPool?.stateFlow?.value?.player?.currentMediaItem != null }
        val screen = current()!!
        // setMediaSource needs the ExoPlayer type, hence the cast of the pool's player.
        val player = screen.playerManager.playerPool.stateFlow.value!!.player as ExoPlayer
        val composeView = screen.binding.player.composeView
        val semantics = { (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode }
        // the player plays a short local sound under the item's media id, repeated
        player.setMediaSource(
            ProgressiveMediaSource.Factory(DefaultDataSource.Factory(app)).createMediaSource(MediaItem.Builder().setUri(RawResourceDataSource.buildRawResourceUri(R.raw.splash)).setMediaId(player.currentMediaItem!!.mediaId).build()),
        )
        // Repeating the one item keeps the short sound from reaching the ended state during the
        // waits.
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.prepare()
        player.playWhenReady = true
        idle(50) { find(semantics(), "Pause") != null }
        assertNotNull("the overlay shows the pause button while playing", find(semantics(), "Pause"))

        // Paused on the player itself, bypassing the overlay's buttons.
        player.pause()
        idle(5) { find(semantics(), "Abspielen") != null }
        assertNotNull("the overlay shows the play button once the player is paused", find(semantics(), "Abspielen"))
    }

    /**
     * Matches only a node whose content descriptions contain this exact string as an entry and
     * that has a click action; the search is depth-first and returns the first match or null.
     */
    private fun find(node: SemanticsNode, description: String): SemanticsNode? {
        if (node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains(description) == true &&
            node.config.contains(SemanticsActions.OnClick)
        ) return node
        return node.children.firstNotNullOfOrNull { find(it, description) }
    }

    /**
     * Each round advances the main looper's clock by 100 ms, running what falls due, checks done,
     * then sleeps 20 ms of real time for the player's threads; after times rounds it gives up
     * silently and leaves the caller's assertion to fail.
     */
    private fun idle(times: Int, done: () -> Boolean) {
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
    }
}
