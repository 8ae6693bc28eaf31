/*
 * Drives the whole app under Robolectric against a local content server, once accepting and once
 * rejecting the consent dialog, and returns every event the analytics client recorded. useApp
 * seeds the remote config, an active profile and the finished-setup flag, and answers the consent
 * screen on a first launch. It then relaunches the app, opens the first home teaser, pauses and
 * resumes the player, and navigates back. The semantics helpers walk Compose nodes to find
 * clickable elements by text or content description, and idle advances the main looper in 100 ms
 * steps with a bounded number of tries.
 */
package app.tracking

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent2
import app.di.BaseApplication
import app.geo.GeoCheckResult
import app.geo.GeoLocationCache
import kotlin.time.TimeSource
import app.prefs.SharedPreferenceStore
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.home.HomeFragment
import de.ralvarex.mediathek.tivi.presentation.onboarding.gdpr.CmpActivity
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment
import java.time.Duration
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
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager

/** With consent, the home page and a video played, paused, resumed and left from it reach the Piano trackers (page and av events); without consent nothing is tracked. */
@RunWith(RobolectricTestRunner::class)
class TrackingConsentTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, which tearDown
     * stops.
     */
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun withConsentHomeAndVideoAreTracked() {
        val events = useApp("Alle akzeptieren")
        assertTrue(events.toString(), events.any { it.name == "page.display" && it.property("page_title") == "Startseite" })
        val play = events.first { it.name == "av.play" }
        assertEquals("SCMS_bh101", play.property("av_content_id"))
        assertEquals("Die verschwundene Eichel", play.property("av_title"))
        // Takes the index of the first occurrence of each step. Every index must be non-negative
        // and already in sorted order. For example, indices 3, 4, 7, 9, 12 pass, but a pause
        // recorded before the start would not.
        val steps = listOf("av.play", "av.start", "av.pause", "av.resume", "av.stop").map { step -> events.indexOfFirst { it.name == step } }
        assertTrue(events.map { it.name }.toString(), steps.all { it >= 0 } && steps == steps.sorted())
    }

    @Test
    fun withoutConsentNothingIsTracked() {
        // Rejecting must leave the recorded list empty. The list was cleared just before the first
        // launch, so only events from this run count.
        assertEquals(emptyList<Fb.c_2>(), useApp("Ablehnen"))
    }

    /**
     * Reads an event property by name and returns null if it is absent. When a name repeats, the
     * first match wins.
     */
    private fun Fb.c_2.property(name: String) = properties.firstOrNull { it.name == name }?.value

    /** First start: the consent screen answered with the button; then the app again: home, a tap on its first teaser, pause and play on the player's overlay, back. */
    private fun useApp(answer: String): List<Fb.c_2> {
        val app = RuntimeEnvironment.getApplication()
        // Parses the config served by the local server into the app's preference store before any
        // screen starts.
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        // The application's component provides the repositories and the tracking objects that the
        // test reaches below.
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        val profiles = root.profileRepositoryProvider.get()
        runBlocking { profiles.profileDao.setActiveProfile(profiles.profileDao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        // This is the analytics client's list of recorded events. It is cleared only after the
        // setup steps, so any events those steps caused are dropped.
        val sent = root.trackingRepositoryProvider.get().pianoAnalytics.sent
        // The geo check of the stream's region counts as answered (its host is not this machine's).
        root.geoManagerProvider.get().cache["Standard"] = GeoLocationCache.CacheEntry(GeoCheckResult(), TimeSource.Monotonic.markNow())
        sent.clear()

        // The first launch only opens the consent screen. The intent for its next started activity
        // is captured and used to start the consent activity.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        var consent: android.content.Intent? = null
        // Waits up to 100 steps until the main activity has started another activity.
        idle(100) { consent = shadowOf(first.get()).nextStartedActivity; consent != null }
        val screen = Robolectric.buildActivity(CmpActivity::class.java, consent).setup().get()
        idle(20) { clickable(root(screen), answer) != null }
        // The button is clicked through its semantics OnClick action, because it is a Compose node
        // rather than a plain view.
        clickable(root(screen), answer)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Either answer writes the personalisation key, so waiting for the key's presence, not its
        // value, covers both buttons.
        idle(30) { root.providePreferences().contains("has_consent_personalisation") }
        // The first activity is paused and stopped before the second launch.
        first.pause().stop()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Evaluated again on every call, because the home fragment and its binding may not exist
        // yet. It yields null until they do.
        val rows = { (host.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.binding?.scroller }
        // Waits until the home scroller has rows and at least one nested RecyclerView has items
        // bound.
        idle(100) { (rows()?.childCount ?: 0) > 0 && teaserLists(rows()!!).any { it.childCount > 0 } }
        // Taps the first item of the first RecyclerView found in the first row. The next wait
        // expects this tap to lead to an av.play event.
        teaserLists(rows()!!.getChildAt(0)).first().getChildAt(0).performClick()
        idle(100) { sent.any { it.name == "av.play" } }
        // The first child of the overlay's ComposeView is the Compose root whose semantics tree
        // holds the player controls.
        val overlay = (host.childFragmentManager.primaryNavigationFragment as VideoDetailsFragment).binding.player.composeView
        val control = { description: String -> find((overlay.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode, description) }
        // Pause is clicked first, then play. Each control is waited for by its content description
        // before it is clicked.
        for (button in listOf("Pause", "Abspielen")) {
            idle(100) { control(button) != null }
            control(button)!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        // The pause control showing again means playback resumed; only then is the page left.
        idle(50) { control("Pause") != null }
        activity.onBackPressedDispatcher.onBackPressed()
        idle(50) { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        // Returns a copy, so later writes to the recorded list do not change the result.
        return sent.toList()
    }

    private fun root(activity: android.app.Activity): SemanticsNode {
        // Depth-first search from the decor view for the first view that is a Compose root.
        fun compose(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { compose(group.getChildAt(it)) } }
        // The unmerged tree keeps text nodes separate from their clickable parent, which the
        // clickable search relies on.
        return compose(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Searches the children first, so the deepest clickable node that has a direct child with
     * exactly this text wins over its ancestors.
     */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, text) }
            ?: node.takeIf { it.config.contains(SemanticsActions.OnClick) && it.children.any { c -> c.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == text } } }

    /**
     * Unlike clickable, this checks the node itself before its children. It returns the outermost
     * clickable node whose content description contains the text.
     */
    private fun find(node: SemanticsNode, description: String): SemanticsNode? =
        node.takeIf { it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains(description) == true && it.config.contains(SemanticsActions.OnClick) }
            ?: node.children.firstNotNullOfOrNull { find(it, description) }

    /**
     * Collects every RecyclerView below v, nested ones included, in depth-first order. v itself is
     * never included.
     */
    private fun teaserLists(v: View): List<RecyclerView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { i -> v.getChildAt(i).let { c -> (if (c is RecyclerView) listOf(c) else emptyList()) + teaserLists(c) } } else emptyList()

    /**
     * Advances the main looper's clock by 100 ms per step, for at most the given number of steps,
     * and stops as soon as done holds. It never fails on its own, so a timeout shows up later as a
     * null or a missing event.
     */
    private fun idle(times: Int, done: () -> Boolean) {
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
    }
}
