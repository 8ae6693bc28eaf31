/*
 * Opens links in MainActivity under Robolectric, with the remote config parsed from a local
 * content server so that the app's content requests are answered by it. Each test puts an active
 * profile and the setup-complete flag in place through the application's component. It then either
 * hands the link to a running activity with newIntent or starts the activity with it, and follows
 * the NavController to the screen the link leads to. The cases are a video link, a cold start
 * through the manifest's link filter, an article link, a link without a teaser and the offline
 * modal over the video screen.
 */
package de.ralvarex.mediathek.tivi

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import app.di.AppComponent2
import app.di.BaseApplication
import androidx.navigation.fragment.NavHostFragment
import app.prefs.SharedPreferenceStore
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager

/** A link opened with the app goes through the deep link screen, which looks up its teaser and opens the video. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkScreenTest {
    /**
     * Checks before each step and gives up silently after 150 rounds of 100 ms looper time, so a
     * timeout shows up as the next assertion failing.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun videoLinkOpensTheVideoDetails() {
        val app = RuntimeEnvironment.getApplication()
        val server = LocalContentServer.start()
        // Parsing the served config first points the app's content requests at the local server.
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        val dao = root.profileRepositoryProvider.get().profileDao
        runBlocking { dao.setActiveProfile(dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        // With a profile active and setup marked complete, start-up goes to the discover tab;
        // commit stores the flag before the activity is built.
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val navController = controller.get().navController
        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }
        // A link is followed once the active profile is known (MainActivity observes it).
        idleUntil { controller.get().viewModel.activeProfile.value != null }

        // newIntent delivers the link to the already running activity, after the active profile is
        // known.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://kinder.example/kinder/wolkenbande/wolkenbande-101")))
        idleUntil { navController.currentDestination!!.id == R.id.videoDetailsFragment }

        assertEquals(R.id.videoDetailsFragment, navController.currentDestination!!.id)
        // The video id argument is the link's last path segment.
        assertEquals("wolkenbande-101", navController.currentBackStackEntry!!.arguments!!.getString("videoId"))
        // The video details screen's members and view model arrive through the graph as well.
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val details = host.childFragmentManager.primaryNavigationFragment as VideoDetailsFragment
        // assertSame holds only if the fragment got the very instance the root component hands
        // out, not a second one.
        assertSame(root.playerProvider.get(), details.playerManager)
        // The view model's profile repository is likewise the component's own instance.
        assertSame(root.profileRepositoryProvider.get(), details.videoDetailsViewModel.profileRepository)
        server.stop()
    }

    /**
     * Shared setup for the later tests: it serves the config, makes a new profile active and marks
     * setup complete. It returns the server so the caller can stop it.
     */
    private fun startWithAProfile(): LocalContentServer {
        val app = RuntimeEnvironment.getApplication()
        val server = LocalContentServer.start()
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        val dao = root.profileRepositoryProvider.get().profileDao
        runBlocking { dao.setActiveProfile(dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        return server
    }

    /** A video link given at a cold start reaches MainActivity through its link filter and, after the start, opens the video. */
    @Test
    fun coldStartWithAVideoLinkOpensTheVideo() {
        val server = startWithAProfile()
        // The BROWSABLE category is added, so only activities whose intent filters accept
        // browsable links match.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://ralvarex.de/kinder/wolkenbande/wolkenbande-101")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolution goes through the manifest's intent filters, and exactly MainActivity must
        // match.
        val resolved = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(link, 0)
        assertEquals(listOf(MainActivity::class.java.name), resolved.map { it.activityInfo.name })

        // The link is the activity's starting intent here and is followed once start-up is done.
        val controller = Robolectric.buildActivity(MainActivity::class.java, link).create().start().resume().visible()
        val navController = controller.get().navController
        idleUntil { navController.currentDestination!!.id == R.id.videoDetailsFragment }
        assertEquals(R.id.videoDetailsFragment, navController.currentDestination!!.id)
        assertEquals("wolkenbande-101", navController.currentBackStackEntry!!.arguments!!.getString("videoId"))
        server.stop()
    }

    /** A link to an article opens the web page at the article's embed address. */
    @Test
    fun articleLinkOpensTheWebPage() {
        val server = startWithAProfile()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val navController = controller.get().navController
        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }
        idleUntil { controller.get().viewModel.activeProfile.value != null }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://ralvarex.de/kinder/wolkenbande/wolken-basteln")))
        idleUntil { navController.currentDestination!!.id == R.id.webViewFragment }
        assertEquals(R.id.webViewFragment, navController.currentDestination!!.id)
        // The url argument is the server's base URL plus the article's path ending in .html, so
        // the address comes from the served data and not from the link.
        assertEquals(server.baseUrl() + "/articles/wolken-basteln.html", navController.currentBackStackEntry!!.arguments!!.getString("url"))
        server.stop()
    }

    /** A link with no teaser shows the error page: the logo, the headline under it and the retry button under that. */
    @Test
    fun unknownLinkShowsTheErrorPageInAColumn() {
        val server = startWithAProfile()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val activity = controller.get()
        idleUntil { activity.navController.currentDestination!!.id == R.id.bottom_menu_discover }
        idleUntil { activity.viewModel.activeProfile.value != null }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://ralvarex.de/kinder/wolkenbande/unbekannt")))
        // isShown is true only when the view and all its ancestors are visible, so the wait ends
        // when the error page is actually displayed.
        idleUntil { activity.findViewById<View>(R.id.deeplink_error)?.isShown == true }
        val logo: View = activity.findViewById(R.id.logo)
        val headline: View = activity.findViewById(R.id.headline)
        val button: View = activity.findViewById(R.id.action_button)
        assertTrue(headline.isShown && button.isShown)
        // A positive height and a bottom no lower than the headline's top mean the logo is drawn
        // and sits above the headline without overlapping it.
        assertTrue(logo.height > 0 && logo.bottom <= headline.top)
        // The same holds for the headline and the retry button below it.
        assertTrue(headline.bottom <= button.top)
        server.stop()
    }

    /** Offline, the offline modal covers the video screen (here opened by a link) and goes when the network is back. */
    @Test
    fun offlineModalCoversTheVideoScreen() {
        val server = startWithAProfile()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://ralvarex.de/kinder/wolkenbande/wolkenbande-101"))
        // Not made visible: the modal's blur draws the window into a bitmap, which Robolectric's legacy graphics
        // cannot do for the video screen's Compose content.
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).create().start().resume().get()
        // Waits for the link to open the video screen.
        idleUntil { activity.navController.currentDestination!!.id == R.id.videoDetailsFragment }
        // No offline modal is present before the connectivity changes.
        assertNull(activity.supportFragmentManager.findFragmentByTag("offlineModeFragment"))

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Robolectric's connectivity shadow keeps the registered callbacks, and calling onLost on
        // each of them simulates losing the network.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        idleUntil { activity.supportFragmentManager.findFragmentByTag("offlineModeFragment") != null }
        // The modal is shown over the video screen without any navigation away from it.
        assertEquals(R.id.videoDetailsFragment, activity.navController.currentDestination!!.id)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("offlineModeFragment")!!.isAdded)

        // Calling onAvailable on each callback simulates the network coming back, after which the
        // modal must be removed.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idleUntil { activity.supportFragmentManager.findFragmentByTag("offlineModeFragment") == null }
        assertNull(activity.supportFragmentManager.findFragmentByTag("offlineModeFragment"))
        server.stop()
    }
}
