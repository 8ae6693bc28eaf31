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
import org.junit.Assert.assertNull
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

/** A video the geo check blocks for the stream's region: the player area shows the geo-block picture in place of the controls. */
@RunWith(RobolectricTestRunner::class)
class GeoBlockPictureTest {
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun geoBlockedVideoShowsThePictureInPlaceOfTheControls() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        // the geo check's answer for the stream's region: blocked, with the content server's picture
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        root.geoManagerProvider.get().cache["de"] =
            GeoLocationCache.CacheEntry(GeoCheckResult(server.baseUrl() + "/geo-location-images/de-hd.jpg", true), TimeSource.Monotonic.markNow())
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        idle(50) { activity.navController.currentDestination?.id != R.id.splashFragment }
        activity.navController.navigate(GoToVideoPlayerArgs("wolkenbande-101", "", false, null, 0))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val current = { host.childFragmentManager.fragments.firstOrNull() as? VideoDetailsFragment }
        idle(50) { current()?.isAdded == true }
        val composeView = current()!!.binding.player.composeView
        val semantics = { (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode }
        val picture = { find(semantics()) { it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains("Hinweis") == true } }
        idle(100) { picture() != null }
        assertNotNull("the player area shows the geo-block picture", picture())
        assertNull("no play button over it", find(semantics()) { it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains("Abspielen") == true })
    }

    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    private fun idle(times: Int, done: () -> Boolean) {
        for (i in 0 until times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) break
            Thread.sleep(20)
        }
    }
}
