/*
 * Drives MainActivity from the splash screen to the video player for one episode, while the local
 * content server's geo answer allows only "dach". The test copies the server's stub data into a
 * temporary directory and overwrites geo.json there before the server starts. It then parses the
 * served config so that the app points at this server. After that it polls the Compose semantics
 * of the player view until the geo-block picture appears. Last, it reads the cached geo result for
 * "de" from the app's generated component and requests the picture's address.
 */
package app.content2

import android.content.Context
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import app.di.BaseApplication
import app.di.GoToVideoPlayerArgs
import app.prefs.SharedPreferenceStore
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** A video the geo check blocks for the stream's region: the player area shows the geo host's geo-block picture in place of the controls. */
@RunWith(RobolectricTestRunner::class)
class GeoBlockPictureTest {
    // the content server's geo answer blocks the stream's region "de"
    private val server = LocalContentServer.start(Files.createTempDirectory("data").toFile().also {
        // The stub tree is copied so that the overwrite below changes only this test's server and
        // not the shared stubs.
        File("stubs/contentserver/data").copyRecursively(it)
        File(it, "geo.json").writeText("""{"allowed": ["dach"]}""")
    })

    @After
    fun tearDown() = server.stop()

    @Test
    fun geoBlockedVideoShowsThePictureInPlaceOfTheControls() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        // Navigation waits until the splash destination has been left, for at most 50 rounds.
        idle(50) { activity.navController.currentDestination?.id != R.id.splashFragment }
        activity.navController.navigate(GoToVideoPlayerArgs("wolkenbande-101", "", false, null, 0))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // A lambda, because the fragment is created asynchronously and has to be looked up again
        // on every poll.
        val current = { host.childFragmentManager.fragments.firstOrNull() as? VideoDetailsFragment }
        idle(50) { current()?.isAdded == true }
        val composeView = current()!!.binding.player.composeView
        // The ComposeView's first child is its root, which implements ViewRootForTest. The
        // unmerged tree keeps each node's own ContentDescription instead of folding it into a
        // parent.
        val semantics = { (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode }
        // getOrElseNullable gives null for a node without a description, and the match is a
        // substring match.
        val picture = { find(semantics()) { it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains("Hinweis") == true } }
        idle(100) { picture() != null }
        assertNotNull("the player area shows the geo-block picture", picture())
        assertNull("no play button over it", find(semantics()) { it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains("Abspielen") == true })
        // the picture's address is the geo host's, which serves it
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        // Map.getValue throws NoSuchElementException if no geo result for "de" was cached.
        val address = root.geoManagerProvider.get().cache.getValue("de").result.imageUrl!!
        assertTrue(address, address.startsWith(server.baseUrl() + "/"))
        // The 200 status shows that the server really serves the address the app was given.
        assertEquals(200, (java.net.URL(address).openConnection() as java.net.HttpURLConnection).responseCode)
    }

    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    private fun idle(times: Int, done: () -> Boolean) {
        // Each round advances the main looper by 100 ms of virtual time, stops early once done is
        // true, and otherwise sleeps 20 ms of real time so background work can progress. When the
        // rounds run out it returns without failing, and the assertions that follow report the
        // failure.
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
    }
}
