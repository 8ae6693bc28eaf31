/*
 * Starts MainActivity after parsing the local server's /config response into the remote config,
 * then navigates straight to the video player destination. It waits until the details fragment's
 * config manager holds a config for its view owner. A preparation error is then pushed into the
 * player manager's event flow, and the test checks that the fragment shows its error dialog.
 */
package de.ralvarex.mediathek.tivi.presentation.videoplayer

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.GoToVideoPlayerArgs
import app.playback.PlayerState
import app.prefs.SharedPreferenceStore
import app.videoplayer.NetworkRestrictableVideoConfig
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Opened from the app, the details screen hands its video to the player and answers the player's refusal on a restricted network with its error dialog. */
@RunWith(RobolectricTestRunner::class)
class PlayerEventsTest {
    /**
     * Each test instance starts its own server, and tearDown stops it.
     */
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun restrictedPlaybackShowsTheErrorDialog() {
        val app = RuntimeEnvironment.getApplication()
        // The config is parsed before the activity is built, so the app starts with it.
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        idle(50) { activity.navController.currentDestination?.id != R.id.splashFragment }
        // Navigates directly with the video id instead of going through the home screen.
        activity.navController.navigate(GoToVideoPlayerArgs("wolkenbande-101", "", false, null, 0))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val current = { host.childFragmentManager.fragments.firstOrNull() as? VideoDetailsFragment }
        // Waits until the fragment is attached and configManager returns a config for
        // viewConfigOwner, which is the sign that the video reached the player.
        idle(50) { current()?.let { it.isAdded && it.playerManager.configManager.getConfig(it.viewConfigOwner) != null } == true }
        val screen = current()!!
        assertEquals("wolkenbande-101", screen.playerManager.configManager.getConfig(screen.viewConfigOwner)?.id)
        assertFalse(screen.errorDialog.isShowing)

        // The event dispatcher's target is cast to MutableSharedFlow so the test can inject the
        // error event itself.
        @Suppress("UNCHECKED_CAST")
        (screen.playerManager.eventDispatcher.target as MutableSharedFlow<Any>)
            .tryEmit(PlayerState.PreparationError(NetworkRestrictableVideoConfig.PlayRestrictionException(2)))
        idle(10) { screen.errorDialog.isShowing }
        assertTrue(screen.errorDialog.isShowing)
    }

    /**
     * Polls for up to times rounds of 100 ms of looper time plus a 20 ms sleep, and returns
     * silently on timeout.
     */
    private fun idle(times: Int, done: () -> Boolean) {
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
    }
}
