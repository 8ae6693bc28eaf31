/*
 * Drives the real activity under Robolectric against a local content server and checks which
 * stream the player loads for the user's settings. Each test first writes any preferences it
 * needs. It then calls start(), which applies the server's remote config, creates and activates a
 * profile, marks setup complete and launches MainActivity. openVideo() taps the first home teaser
 * and polls until the pooled LocalPlayerInstance has the video ready. The assertions read the
 * suffix of the current media item URI, which names the variant that was picked. idle() advances
 * main-looper time between checks so coroutine and player callbacks can run.
 */
package instance

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent2
import app.di.BaseApplication
import app.prefs.SharedPreferenceStore
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.home.HomeFragment
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player2.LocalTrackController
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager
import tracks.toIdentifier
import media.selection.VideoQuality
import java.time.Duration

/**
 * From the home screen a video's served stream plays (the geo check answered by the content server), and resumes where it
 * was paused; the subtitle, audio-description, quality and sign-language settings and the player area's chosen track reach the player.
 */
@RunWith(RobolectricTestRunner::class)
class StreamPlaybackTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own server, which
     * tearDown stops.
     */
    private val server = LocalContentServer.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The application's generated component is cast to AppComponent2 to reach the preference,
     * profile and playback-settings providers the tests use.
     */
    private val root = (app as BaseApplication).generatedComponent() as AppComponent2
    /**
     * Set only by start(); host and screen() throw if they are read before it.
     */
    private lateinit var activity: MainActivity

    @After
    fun tearDown() = server.stop()

    @Test
    fun playsToAPositionAndResumesThere() {
        start()
        val player = openVideo().player
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/streams/baumhaus-101-hd-main.wav"))
        // a position is kept once 30 s are played (and the end is not near)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (player.currentPosition >= 31000) break
        }
        // Pauses through the Compose semantics tree of the player area rather than through the
        // player itself, so the UI's pause path is what is tested.
        tap(screen()!!, "Pause")
        // Waits for the pause to take effect so the position read next no longer moves.
        idle(20) { !player.isPlaying }
        val paused = player.currentPosition
        // The lower bound is the loop's break condition. The upper bound leaves room for the
        // looper time that passes between breaking out of the loop and the player stopping.
        assertTrue("played to $paused", paused in 31000..40000)

        // back home and to the video again: the player is prepared at the paused position
        val manager = screen()!!.playerManager
        var preparedAt: Long? = null
        // Main.immediate starts collecting at once, so the watcher is in place before the back
        // press. Every player the pool emits gets a listener, and the null check keeps only the
        // first READY position.
        val watch = CoroutineScope(Dispatchers.Main.immediate).launch {
            manager.playerPool.stateFlow.collect { instance ->
                val next = instance?.player ?: return@collect
                next.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(state: Int) {
                        if (state == Player.STATE_READY && preparedAt == null) preparedAt = next.currentPosition
                    }
                })
            }
        }
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits until home is the primary navigation fragment again before reopening the video.
        idle(50) { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        // openVideo returns only once the new player is prepared, so preparedAt has been recorded
        // by then.
        openVideo()
        // Cancelling stops the collection; listeners already added stay on their players.
        watch.cancel()
        // Accepts 500 ms before to 2 s after the pause. For example, a pause at 31 200 accepts 30
        // 700..33 200.
        assertTrue("resumes at $paused: $preparedAt", preparedAt!! in paused - 500..paused + 2000)
    }

    @Test
    fun subtitlesAudioDescriptionAndTheChosenTrackReachThePlayer() {
        // commit writes synchronously, so both settings are stored before start() launches the
        // activity.
        root.providePreferences().edit().putBoolean("app_settings_subtitle", true).putBoolean("app_settings_audio_description", true).commit()
        start()
        val instance = openVideo()
        val player = instance.player
        val uri = { player.currentMediaItem!!.localConfiguration!!.uri.toString() }
        // Waits for both the audio-description stream and a selected text track, since the two may
        // arrive after the first prepare.
        idle(100) { uri().endsWith("-hd-ad.wav") && player.currentTracks.isTypeSelected(C.TRACK_TYPE_TEXT) }
        assertTrue(uri(), uri().endsWith("/streams/baumhaus-101-hd-ad.wav"))
        assertTrue("subtitles on", player.currentTracks.isTypeSelected(C.TRACK_TYPE_TEXT))

        // the player area hands a chosen audio track to the player's track controller
        val controller = instance.metadata as LocalTrackController
        // Picks the group whose identifier has the track class "main".
        val main = controller.trackGroups.value.groups.first { it.type == 10001 && it.toIdentifier()!!.trackClass == "main" }
        // Goes through the player view in the screen's binding, the same entry the player area
        // uses, rather than calling the controller.
        screen()!!.binding.player.selectTrack(main.toIdentifier())
        idle(50) { uri().endsWith("-hd-main.wav") }
        assertTrue(uri(), uri().endsWith("/streams/baumhaus-101-hd-main.wav"))
        // The subtitle choice must survive the audio switch and the stream reload it causes.
        assertTrue("subtitles stay on", player.currentTracks.isTypeSelected(C.TRACK_TYPE_TEXT))
    }

    @Test
    fun chosenQualityReachesThePlayer() {
        start()
        val player = openVideo().player
        val uri = { player.currentMediaItem!!.localConfiguration!!.uri.toString() }
        assertTrue(uri(), uri().endsWith("/streams/baumhaus-101-hd-main.wav"))

        // the quality setting (the video settings' quality page) changes while the video plays
        root.playbackSettingsProvider.get().videoQuality = VideoQuality.LOW
        idle(100) { uri().endsWith("-low-main.wav") }
        assertTrue(uri(), uri().endsWith("/streams/baumhaus-101-low-main.wav"))
    }

    @Test
    fun signLanguageSettingPlaysTheSignLanguageStream() {
        root.providePreferences().edit().putBoolean("app_settings_sign_language", true).commit()
        start()
        val player = openVideo().player
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/streams/baumhaus-101-dgs-hd-main.wav"))
    }

    /**
     * Order matters. Config, active profile and setup flag are all stored before the activity is
     * built, so it reads them at launch.
     */
    private fun start() {
        // readText fetches the server's /config synchronously, and its text is parsed as the app's
        // remote config.
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val profiles = root.profileRepositoryProvider.get()
        // insertProfile returns the new id, which becomes the active profile. runBlocking is used
        // because the DAO calls suspend.
        runBlocking { profiles.profileDao.setActiveProfile(profiles.profileDao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
    }

    /**
     * Resolved on every read, so it always reflects the current activity's navigation host.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Null while any other screen, such as home, is the primary fragment.
     */
    private fun screen() = host.childFragmentManager.primaryNavigationFragment as? VideoDetailsFragment

    // taps the first teaser of the home screen's first row and waits for the player to be ready with the video
    private fun openVideo(): LocalPlayerInstance {
        // Re-queried on every call because the home fragment and its views can be recreated.
        val rows = { (host.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.binding?.scroller }
        // Waits until the scroller has rows and at least one nested RecyclerView holds an item.
        idle(100) { rows()?.let { (it.childCount > 0 && teaserLists(it).any { r -> r.childCount > 0 }) } == true }
        // Clicks the first child of the first teaser list found inside the first row.
        teaserLists(rows()!!.getChildAt(0)).first().getChildAt(0).performClick()
        // Reads the pool only while the video screen is added; otherwise it returns null.
        val instance = { screen()?.takeIf { it.isAdded }?.playerManager?.playerPool?.stateFlow?.value as? LocalPlayerInstance }
        // ENDED also counts as prepared, since a short clip may finish while the test polls.
        val prepared = { p: Player -> p.currentMediaItem?.mediaId == "baumhaus-101" && p.playbackState in listOf(Player.STATE_READY, Player.STATE_ENDED) }
        idle(200) { instance()?.player?.let(prepared) == true }
        assertTrue(prepared(instance()!!.player))
        return instance()!!
    }

    private fun tap(screen: VideoDetailsFragment, description: String) {
        // The ComposeView's first child is the Compose root, and its semantics tree is searched.
        val semantics = (screen.binding.player.composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        // Invokes the node's OnClick action directly, with no touch events.
        find(semantics, description)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun find(node: SemanticsNode, description: String): SemanticsNode? {
        // Depth-first search: a node matches when its content description contains the text and it
        // has a click action. The first match in child order wins.
        if (node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains(description) == true &&
            node.config.contains(SemanticsActions.OnClick)
        ) return node
        return node.children.firstNotNullOfOrNull { find(it, description) }
    }

    private fun teaserLists(v: View): List<RecyclerView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { i -> v.getChildAt(i).let { c -> (if (c is RecyclerView) listOf(c) else emptyList()) + teaserLists(c) } } else emptyList()

    /**
     * Each round advances the main looper by 100 ms, checks done, then sleeps 20 ms so server and
     * player threads can progress. When the rounds run out it returns silently and the caller's
     * assertion fails instead.
     */
    private fun idle(times: Int, done: () -> Boolean) {
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
    }
}
