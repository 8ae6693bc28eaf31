/*
 * Seeds an active profile with usage-limit fields through the profile DAO, marks setup complete
 * and starts MainActivity. It then steps the main looper in large clock steps so that the app's
 * usage counting runs out the limit. idleUntil's step lets a test pass a minute of use in
 * one-second steps, and current returns the fragment the nav host shows. The video tests parse the
 * stub server's config into the config store, seed the geo cache, and swap the player's source for
 * a raw resource so that playback really runs. The parents' gate is passed by reading two numbers
 * from its question and typing the digits of their product.
 */
package de.ralvarex.mediathek.tivi

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import app.di.BaseApplication
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.settings.calculation.CalculationFragment
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.timeover.TimeIsOverFragment
import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.di.GoToVideoPlayerArgs
import app.geo.GeoCheckResult
import app.geo.GeoLocationCache
import app.prefs.SharedPreferenceStore
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment
import java.time.Duration
import kotlin.time.TimeSource
import okhttp3.OkHttpClient
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A usage limit is counted while the app runs; used up, the time-over screen shows, and its button gives new time through the parents' gate. */
@RunWith(RobolectricTestRunner::class)
class UsageTimeOverTest {
    /**
     * Up to 200 rounds; with a one-second step that is 200 s of looper time. Returns silently at
     * the end, leaving any failure to the caller's assertion.
     */
    private fun idleUntil(step: Duration = Duration.ofMillis(100), check: () -> Boolean) {
        for (i in 0 until 200) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(20)
        }
    }

    /**
     * Fails if no nav host fragment is found; the result may be null, so callers use safe casts.
     */
    private fun current(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun aUsedUpLimitShowsTimeOverAndTheGateResetsIt() {
        val root = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2
        val profiles = root.profileRepositoryProvider.get()
        // A one-minute limit with counting switched on.
        val mia = Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()).apply { maxUsageTime = 60_000; isUsageTimeActivated = true }
        val id = runBlocking { profiles.profileDao.insertProfile(mia).also { profiles.profileDao.setActiveProfile(it) } }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        idleUntil { activity.navController.currentDestination!!.id == R.id.bottom_menu_discover }

        // A minute of use.
        idleUntil(Duration.ofSeconds(1)) { (current(activity) as? TimeIsOverFragment)?.view != null }
        assertEquals(R.id.timeIsOverFragment, activity.navController.currentDestination!!.id)
        // Usage ends at exactly the limit, 60_000, not above it, and the profile is marked
        // blocked.
        assertEquals(listOf(true, 60_000), runBlocking { profiles.getProfiles() }.first { it.id == id }.let { listOf(it.isUserBlocked, it.currentUsageTime) })

        // The primary button on the time-over screen leads to the parents' gate.
        current(activity)!!.requireView().findViewById<View>(R.id.primaryButton).performClick()
        idleUntil { (current(activity) as? CalculationFragment)?.view != null }
        val gate = current(activity)!!.requireView()
        // The first two numbers in the question are multiplied; for 7 and 8, sum is 56.
        val numbers = Regex("\\d+").findAll(gate.findViewById<TextView>(R.id.questionText).text).map { it.value.toInt() }.toList()
        val sum = numbers[0] * numbers[1]
        // The fields take the tens and units digits, 5 and 6 for 56. Nothing is clicked, so
        // filling the fields must be enough for the gate to act.
        gate.findViewById<EditText>(R.id.firstInput).setText((sum / 10).toString())
        gate.findViewById<EditText>(R.id.secondInput).setText((sum % 10).toString())
        // Reads the stored profiles each round, so only the saved result counts.
        idleUntil { runBlocking { profiles.getProfiles() }.first { it.id == id }.isUserBlocked.not() }

        // Passing the gate unblocks the profile, sets its usage back to 0 and returns to discover.
        assertEquals(listOf(false, 0), runBlocking { profiles.getProfiles() }.first { it.id == id }.let { listOf(it.isUserBlocked, it.currentUsageTime) })
        assertEquals(R.id.bottom_menu_discover, activity.navController.currentDestination!!.id)
    }

    @Test
    fun aLastUseLaterThanTheClockStartsTheAppAndResetsTheUsage() {
        val root = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2
        val profiles = root.profileRepositoryProvider.get()
        // Ten minutes of earlier usage, which the start must clear.
        val mia = Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()).apply { currentUsageTime = 600_000 }
        val id = runBlocking { profiles.profileDao.insertProfile(mia).also { profiles.profileDao.setActiveProfile(it) } }
        // The clock was set back an hour since the last use.
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).putLong("last_app_usage_timestamp", System.currentTimeMillis() + 3_600_000).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        // Reaching discover shows that the future last-use time does not block the start.
        idleUntil { activity.navController.currentDestination!!.id == R.id.bottom_menu_discover }

        assertEquals(R.id.bottom_menu_discover, activity.navController.currentDestination!!.id)
        // Read back through getProfiles, so the check sees what the start saved.
        assertEquals(0, runBlocking { profiles.getProfiles() }.first { it.id == id }.currentUsageTime)
    }

    @Test
    fun aProfileBlockedAtTheStartGetsTheTimeOverScreenAfterTheSplashAndForAVideo() {
        val server = LocalContentServer.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // Fetches the served config text here and parses it into the store before MainActivity
            // is built, so the start does not rely on a background fetch.
            RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
                .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
            val root = (app as BaseApplication).generatedComponent() as AppComponent2
            val profiles = root.profileRepositoryProvider.get()
            val mia = Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()).apply {
                // At its limit and already blocked before the app starts.
                maxUsageTime = 60_000; currentUsageTime = 60_000; isUsageTimeActivated = true; isUserBlocked = true
            }
            runBlocking { profiles.profileDao.setActiveProfile(profiles.profileDao.insertProfile(mia)) }
            // Used today: the start keeps the day's usage.
            root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).putLong("last_app_usage_timestamp", System.currentTimeMillis()).commit()
            val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
            // No wait for discover: a blocked profile is led from the splash straight to the
            // time-over screen.
            idleUntil { (current(activity) as? TimeIsOverFragment)?.view != null }
            assertEquals(R.id.timeIsOverFragment, activity.navController.currentDestination!!.id)
            // Neither the bottom navigation nor back leads away from it.
            assertEquals(View.GONE, activity.binding.navigation.visibility)
            // The back press goes through the activity's dispatcher; a second of looper time lets
            // any navigation it starts finish before the check.
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(R.id.timeIsOverFragment, activity.navController.currentDestination!!.id)

            // A video opened while blocked shows it again instead of playing.
            activity.navController.navigate(GoToVideoPlayerArgs("wolkenbande-101", "", false, null, 0))
            // Time-over is already shown, so waiting only for it would pass at once. Waiting first
            // for the details screen makes the next wait see a new time-over screen.
            idleUntil { (current(activity) as? VideoDetailsFragment)?.view != null }
            idleUntil { (current(activity) as? TimeIsOverFragment)?.view != null }
            assertEquals(R.id.timeIsOverFragment, activity.navController.currentDestination!!.id)
            // The bottom navigation stays hidden on the second time-over screen as well.
            assertEquals(View.GONE, activity.binding.navigation.visibility)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aLimitRunningOutWhileAVideoPlaysStopsItAndShowsTimeOver() {
        val server = LocalContentServer.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
                .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
            val root = (app as BaseApplication).generatedComponent() as AppComponent2
            // A result marked now under the Standard key, so the geo check can be answered from
            // the cache.
            root.geoManagerProvider.get().cache["Standard"] = GeoLocationCache.CacheEntry(GeoCheckResult(), TimeSource.Monotonic.markNow())
            val profiles = root.profileRepositoryProvider.get()
            // A 30 s limit, meant to run out while the clip plays.
            val mia = Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()).apply { maxUsageTime = 30_000; isUsageTimeActivated = true }
            val id = runBlocking { profiles.profileDao.insertProfile(mia).also { profiles.profileDao.setActiveProfile(it) } }
            root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
            val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
            idleUntil { activity.navController.currentDestination!!.id == R.id.bottom_menu_discover }
            activity.navController.navigate(GoToVideoPlayerArgs("wolkenbande-101", "", false, null, 0))
            // Each ?. keeps the check false until the screen, its player pool and a player with a
            // media item all exist.
            idleUntil { (current(activity) as? VideoDetailsFragment)?.playerManager?.playerPool?.stateFlow?.value?.player?.currentMediaItem != null }
            // The pool's player is taken as an ExoPlayer so that its source can be replaced.
            val player = (current(activity) as VideoDetailsFragment).playerManager.playerPool.stateFlow.value!!.player as ExoPlayer
            // The content server's stream file is a placeholder no extractor reads: the player plays a short local sound.
            player.setMediaSource(ProgressiveMediaSource.Factory(DefaultDataSource.Factory(app)).createMediaSource(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.splash))))
            // Repeating the short clip keeps the player busy until the limit runs out.
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.prepare()
            player.playWhenReady = true

            // One-second steps let the 30 s limit run out within the 200 rounds.
            idleUntil(Duration.ofSeconds(1)) { (current(activity) as? TimeIsOverFragment)?.view != null }
            assertEquals(R.id.timeIsOverFragment, activity.navController.currentDestination!!.id)
            // The player was stopped for it.
            assertEquals(false, player.playWhenReady)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theExtendButtonGivesTheUnseenTimeOfAVideoPlayedFromItsStart() {
        val server = LocalContentServer.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
                .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
            val root = (app as BaseApplication).generatedComponent() as AppComponent2
            // Seeded as in the previous test.
            root.geoManagerProvider.get().cache["Standard"] = GeoLocationCache.CacheEntry(GeoCheckResult(), TimeSource.Monotonic.markNow())
            val profiles = root.profileRepositoryProvider.get()
            val mia = Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()).apply { maxUsageTime = 30_000; isUsageTimeActivated = true }
            val id = runBlocking { profiles.profileDao.insertProfile(mia).also { profiles.profileDao.setActiveProfile(it) } }
            root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
            val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
            idleUntil { activity.navController.currentDestination!!.id == R.id.bottom_menu_discover }
            activity.navController.navigate(GoToVideoPlayerArgs("wolkenbande-101", "", false, null, 0))
            // Waits, as in the previous test, for the player to get its stream.
            idleUntil { (current(activity) as? VideoDetailsFragment)?.playerManager?.playerPool?.stateFlow?.value?.player?.currentMediaItem != null }
            val player = (current(activity) as VideoDetailsFragment).playerManager.playerPool.stateFlow.value!!.player as ExoPlayer
            player.setMediaSource(ProgressiveMediaSource.Factory(DefaultDataSource.Factory(app)).createMediaSource(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.splash))))
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.prepare()
            player.playWhenReady = true
            // Waits for the clip's position to move, so the clip is really playing when the limit
            // runs out.
            idleUntil { player.currentPosition > 0 }

            idleUntil(Duration.ofSeconds(1)) { (current(activity) as? TimeIsOverFragment)?.view != null }
            // The screen's arguments carry the time that the extend button grants.
            val timeOver = current(activity) as TimeIsOverFragment
            // The 720 s video less the short clip's position, and the minute on top.
            val unseen = timeOver.requireArguments().getInt("unseenVideoTime")
            // The range covers a clip position p from 0 to 60 s as 780_000 - p; for example, p = 5
            // s gives 775_000.
            assertTrue("unseen $unseen", unseen in 720_000..780_000)

            // The secondary button, the extend choice, also leads through the parents' gate.
            timeOver.requireView().findViewById<View>(R.id.secondaryButton).performClick()
            idleUntil { (current(activity) as? CalculationFragment)?.view != null }
            val gate = current(activity)!!.requireView()
            val numbers = Regex("\\d+").findAll(gate.findViewById<TextView>(R.id.questionText).text).map { it.value.toInt() }.toList()
            val sum = numbers[0] * numbers[1]
            gate.findViewById<EditText>(R.id.firstInput).setText((sum / 10).toString())
            gate.findViewById<EditText>(R.id.secondInput).setText((sum % 10).toString())
            // Same gate answer as in the first test.
            idleUntil { runBlocking { profiles.getProfiles() }.first { it.id == id }.isUserBlocked.not() }
            // A few seconds on, the video plays on with the unseen time as the allowance.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

            // After the gate, the app returns to the video details rather than to discover.
            assertEquals(R.id.videoDetailsFragment, activity.navController.currentDestination!!.id)
            val usage = runBlocking { profiles.getProfiles() }.first { it.id == id }.currentUsageTime
            // Usage is set back by the allowance: for unseen 775_000 the range is -745_000 to
            // -735_000, leaving up to 10 s for playing after the gate.
            assertTrue("usage $usage", usage in 30_000 - unseen..40_000 - unseen)
        } finally {
            server.stop()
        }
    }
}
