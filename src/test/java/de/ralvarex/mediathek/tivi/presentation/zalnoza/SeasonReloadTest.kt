/*
 * Opens the series page through a deep link in the real MainActivity, after pointing the app at a
 * local content server. It stops the server after the season list is shown, so that loading the
 * second season fails and the reload button appears. It then restarts the server on the same port
 * and clicks reload, expecting the second season's episodes and the button hidden again. Reusing
 * the port matters because the app's URLs come from the first server's config.
 */
package de.ralvarex.mediathek.tivi.presentation.zalnoza

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import app.di.BaseApplication
import app.prefs.SharedPreferenceStore
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager

/** A season that failed to load offers its reload button on the series page; once the server answers again, the reload loads it. */
@RunWith(RobolectricTestRunner::class)
class SeasonReloadTest {
    /**
     * Checks first, then advances the looper clock by 100 ms and sleeps 20 ms; after 150 rounds it
     * gives up silently, and the assertions that follow then report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun reloadLoadsTheSeasonThatFailed() {
        val app = RuntimeEnvironment.getApplication()
        // A var, because the server is replaced by a restarted one further down.
        var server = LocalContentServer.start()
        // The port is kept so the restarted server answers at the address the app already holds
        // from the config.
        val port = java.net.URI(server.baseUrl()).port
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        val dao = root.profileRepositoryProvider.get().profileDao
        // Like the other screen tests, it sets an active profile and marks the initial setup done
        // before the activity is built.
        runBlocking { dao.setActiveProfile(dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val navController = controller.get().navController
        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }
        idleUntil { controller.get().viewModel.activeProfile.value != null }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://kinder.example/kinder/wolkenbande")))
        idleUntil { navController.currentDestination!!.id == R.id.zalnoZaDest }
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as ZalnoZaFragment
        val seasonButton = page.requireView().findViewById<TextView>(R.id.season_button)
        val reload = page.requireView().findViewById<TextView>(R.id.reload_season_button)
        // The button's label appears once the first season has loaded, and at that point reload
        // must still be hidden.
        idleUntil { seasonButton.text.toString() == "Staffel 1" }
        assertEquals(View.GONE, reload.visibility)

        // The second season is chosen while the server does not answer.
        seasonButton.performClick()
        val seasons = page.requireView().findViewById<LinearLayout>(R.id.season_list)
        // Waits until the season list has its two entries.
        idleUntil { seasons.childCount == 2 }
        // The server is stopped only after the list is shown, so only the second season's request
        // fails.
        server.stop()
        seasons.getChildAt(1).performClick()
        idleUntil { reload.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, reload.visibility)

        // start(port) binds the same port again.
        server = LocalContentServer.start(port)
        reload.performClick()
        // Row 0 holds the chosen season's episodes; orEmpty covers a row whose teasers are still
        // null.
        idleUntil { (page.clusterAdapter.items!![0] as ModuleCluster).teasers.orEmpty().any { it.title == "Schnee in der Wüste" } }
        assertEquals(listOf("Schnee in der Wüste"), (page.clusterAdapter.items!![0] as ModuleCluster).teasers!!.map { it.title })
        assertEquals(View.GONE, reload.visibility)
        // There is no @After here, so the restarted server is stopped at the end of the test body.
        server.stop()
    }
}
