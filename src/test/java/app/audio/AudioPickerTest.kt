/*
 * Drives the whole app under Robolectric to check that choices in the playback options sheet
 * change what the player plays. Before the activity starts, the test sets up the state it needs:
 * the remote config from the local server, an active profile and the finished-setup flag. It opens
 * the first home teaser, then presses the overlay button and sheet items by invoking Compose
 * semantics click actions instead of sending touch events. Each step waits with idle, which
 * advances the main looper in 100 ms steps until a condition holds or the step budget runs out. It
 * then asserts on the player's selected tracks or on the current media URI.
 */
package app.audio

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
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import instance.LocalPlayerInstance
import player2.LocalTrackController
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager
import tracks.toIdentifier
import java.time.Duration

/**
 * The overlay's audio and subtitle button opens the playback options sheet; a chosen subtitle, a
 * chosen audio track, "off" for the subtitles and the sign-language stream reach the player.
 */
@RunWith(RobolectricTestRunner::class)
class AudioPickerTest {
    /**
     * Started with the test instance, which JUnit builds once per test, so the server lives for
     * this single test until tearDown.
     */
    private val server = LocalContentServer.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The root component gives access to the profile repository and the preferences before any
     * activity exists.
     */
    private val root = (app as BaseApplication).generatedComponent() as AppComponent2
    private lateinit var activity: MainActivity

    @After
    fun tearDown() = server.stop()

    @Test
    fun chosenSubtitleAndAudioTrackReachThePlayer() {
        // The served config is parsed before the activity is built, so the app's URLs already
        // point at the local server.
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val profiles = root.profileRepositoryProvider.get()
        // runBlocking is needed because the DAO calls suspend; insertProfile's result goes
        // straight into setActiveProfile.
        runBlocking { profiles.profileDao.setActiveProfile(profiles.profileDao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        // commit writes synchronously, unlike apply, so the flag is stored before MainActivity is
        // created.
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        // The full create, start, resume and visible sequence lays out the views that the later
        // lookups and clicks need.
        activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        val instance = openVideo()
        val player = instance.player
        // A lambda, so every call reads the media item the player holds at that moment, which
        // changes when a separate stream is picked.
        val uri = { player.currentMediaItem!!.localConfiguration!!.uri.toString() }
        assertFalse("no subtitles at first", player.currentTracks.isTypeSelected(C.TRACK_TYPE_TEXT))

        // a subtitle: its label is the track label provider's name for the text track
        val screen = screen()!!
        // The first text group is the subtitle whose name is looked up in the sheet.
        val text = player.currentTracks.groups.first { it.type == C.TRACK_TYPE_TEXT }
        tap(screen, "Audio und Untertitel")
        // A condition that is never true runs all 10 steps, which is about 1 s of looper time, so
        // the sheet has time to appear.
        idle(10) { false }
        // The name comes from the same describe call on the track's identifier, so the test does
        // not hard-code a label.
        click(dialogNode(screen.playerManager.sessionStore.describe(text.toIdentifier()!!)))
        idle(50) { player.currentTracks.isTypeSelected(C.TRACK_TYPE_TEXT) }
        assertTrue("subtitles on", player.currentTracks.isTypeSelected(C.TRACK_TYPE_TEXT))

        // an audio track: the audio description (an audio class of the video, its own stream)
        val controller = instance.metadata as LocalTrackController
        // The group is chosen by its type and by the track class of its identifier; only its first
        // format is needed to find the row.
        val ad = controller.trackGroups.value.groups.first { it.type == 10001 && it.toIdentifier()!!.trackClass == "ad" }.getTrackFormat(0)
        tap(screen, "Audio und Untertitel")
        // Falls back from label to id to language, so a track without a label can still be found.
        click(dialogNode(ad.label ?: ad.id ?: ad.language!!))
        // Picking this track switches the media item to another stream, which is why the URI is
        // checked instead of the selected tracks.
        idle(100) { uri().endsWith("-hd-ad.wav") }
        assertTrue(uri(), uri().endsWith("/streams/baumhaus-101-hd-ad.wav"))

        // "Aus" of the subtitles (the last section) switches them off
        idle(100) { player.playbackState == Player.STATE_READY && player.currentTracks.isTypeSelected(C.TRACK_TYPE_TEXT) }
        tap(screen, "Audio und Untertitel")
        // dialogNodes returns matches in depth-first order, so last() takes the final Aus in the
        // sheet.
        click(dialogNodes("Aus").last())
        idle(20) { !player.currentTracks.isTypeSelected(C.TRACK_TYPE_TEXT) }
        assertFalse("subtitles off", player.currentTracks.isTypeSelected(C.TRACK_TYPE_TEXT))

        // "An" of the sign language plays the sign-language stream
        tap(screen, "Audio und Untertitel")
        click(dialogNode("An"))
        idle(100) { uri().contains("-dgs-") }
        assertTrue(uri(), uri().contains("/streams/baumhaus-101-dgs-"))
    }

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Null while another destination is shown or during navigation; the waits depend on that.
     */
    private fun screen() = host.childFragmentManager.primaryNavigationFragment as? VideoDetailsFragment

    // taps the first teaser of the home screen's first row and waits for the player to be ready with the video
    private fun openVideo(): LocalPlayerInstance {
        // Read again on every call, because the home fragment and its binding exist only after
        // navigation and loading.
        val rows = { (host.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.binding?.scroller }
        // Waits until the scroller has rows and at least one nested RecyclerView has bound a
        // teaser.
        idle(100) { rows()?.let { (it.childCount > 0 && teaserLists(it).any { r -> r.childCount > 0 }) } == true }
        // The first child of the first RecyclerView inside the first row is the teaser tapped;
        // performClick runs that view's own click listener.
        teaserLists(rows()!!.getChildAt(0)).first().getChildAt(0).performClick()
        // Counts only an attached video screen whose pool currently holds a LocalPlayerInstance.
        val instance = { screen()?.takeIf { it.isAdded }?.playerManager?.playerPool?.stateFlow?.value as? LocalPlayerInstance }
        // Both the expected media id and STATE_READY are required; either one alone can hold while
        // the video is still loading.
        val prepared = { p: Player -> p.currentMediaItem?.mediaId == "baumhaus-101" && p.playbackState == Player.STATE_READY }
        // At most 200 steps, which is 20 s of looper time.
        idle(200) { instance()?.player?.let(prepared) == true }
        assertTrue(prepared(instance()!!.player))
        return instance()!!
    }

    private fun tap(screen: VideoDetailsFragment, description: String) {
        // The first child of the player's ComposeView is its Compose root; the merged tree from
        // that root puts a button's description and its click action on one node.
        val semantics = (screen.binding.player.composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        // contains instead of equality, so a description with extra words still matches; the node
        // must also carry a click action.
        find(semantics) { desc(it)?.contains(description) == true && it.config.contains(SemanticsActions.OnClick) }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(5) { false }
    }

    /**
     * getOrElseNullable gives null when the property is absent; several description parts are
     * joined with commas.
     */
    private fun desc(node: SemanticsNode) = node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.joinToString()

    private fun text(node: SemanticsNode) = node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString()

    // the nodes with that text in the shown sheet (the latest shown dialog that holds Compose content)
    private fun dialogNodes(label: String): List<SemanticsNode> {
        var nodes = emptyList<SemanticsNode>()
        idle(50) {
            // getShownDialogs keeps every dialog shown so far, hence the isShowing filter and
            // taking the last one that hosts a Compose root.
            val owner = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView?.let { v -> findView(v, ViewRootForTest::class.java) } != null }
                ?.let { findView(it.window!!.decorView, ViewRootForTest::class.java) }
            // The unmerged tree is searched so texts inside a clickable row are found on their own
            // nodes; click then climbs to the clickable ancestor.
            nodes = owner?.let { findAll(it.semanticsOwner.unmergedRootSemanticsNode) { n -> text(n) == label } }.orEmpty()
            // Polling stops once anything matches; after 50 steps without a match the empty list
            // is returned.
            nodes.isNotEmpty()
        }
        return nodes
    }

    private fun dialogNode(label: String): SemanticsNode? = dialogNodes(label).firstOrNull()

    private fun click(node: SemanticsNode?) {
        assertNotNull(node)
        var clickable = node
        // Walks up from the text node to the nearest ancestor with a click action, because in the
        // unmerged tree the text and the handler can sit on different nodes.
        while (clickable != null && !clickable.config.contains(SemanticsActions.OnClick)) clickable = clickable.parent
        // If no ancestor is clickable, the walk ends at null and the test fails here.
        clickable!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(5) { false }
    }

    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? = findAll(node, match).firstOrNull()

    /**
     * Pre-order depth-first: a node comes before its descendants, and earlier siblings come before
     * later ones.
     */
    private fun findAll(node: SemanticsNode, match: (SemanticsNode) -> Boolean): List<SemanticsNode> =
        (if (match(node)) listOf(node) else emptyList()) + node.children.flatMap { findAll(it, match) }

    private fun <T> findView(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        // Checks a view before its children and returns the first match in depth-first order.
        if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun teaserLists(v: View): List<RecyclerView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { i -> v.getChildAt(i).let { c -> (if (c is RecyclerView) listOf(c) else emptyList()) + teaserLists(c) } } else emptyList()

    /**
     * Each step moves the main looper's clock 100 ms ahead and runs whatever is due, then checks
     * done; the short real sleep gives background threads time to progress. 10 steps allow at most
     * 1 s of looper time.
     */
    private fun idle(times: Int, done: () -> Boolean) {
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
    }
}
