/*
 * Follows a series deep link through the real MainActivity, which is prepared with the server's
 * config, an active profile and the initial-setup flag. It checks the seriesId argument, the title
 * and the first season row. It then opens the season list, picks the second season and waits for
 * its episodes to replace row 0. Finally it toggles the favourite button and opens the more-info
 * screen, whose navigation argument carries the series' text.
 */
package de.ralvarex.mediathek.tivi.presentation.zalnoza

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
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

/** A link to a series opens the series page with its seasons; choosing another season loads its episodes; its more-info page opens. */
@RunWith(RobolectricTestRunner::class)
class SeriesPageTest {
    /**
     * 1000 rounds allow up to 100 s of looper time and 20 s of real sleep, a longer budget than
     * the other screen tests use.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun seriesLinkOpensThePageAndAnotherSeasonLoads() {
        val app = RuntimeEnvironment.getApplication()
        val server = LocalContentServer.start()
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        val dao = root.profileRepositoryProvider.get().profileDao
        runBlocking { dao.setActiveProfile(dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val navController = controller.get().navController
        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }
        // An empty permanent observer keeps activeProfile active for the rest of the test, so a
        // value that is only computed while observed still arrives.
        controller.get().viewModel.activeProfile.observeForever {}
        idleUntil { controller.get().viewModel.activeProfile.value != null }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://kinder.example/kinder/wolkenbande")))
        idleUntil { navController.currentDestination!!.id == R.id.zalnoZaDest }
        // The seriesId argument is taken from the deep link's last path segment.
        assertEquals("wolkenbande", navController.currentBackStackEntry!!.arguments!!.getString("seriesId"))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as ZalnoZaFragment
        val title = page.requireView().findViewById<TextView>(R.id.series_title)
        val seasonButton = page.requireView().findViewById<TextView>(R.id.season_button)
        // Waits for both the title and at least one row, because they may arrive separately.
        idleUntil { title.text.toString() == "Die Wolkenbande" && page.clusterAdapter.itemCount > 0 }
        assertEquals("Die Wolkenbande", title.text.toString())
        assertEquals("Staffel 1", seasonButton.text.toString())
        // Row 0 is the row of the season currently shown.
        val firstRow = page.clusterAdapter.items!![0] as ModuleCluster
        assertEquals("Staffel 1", firstRow.title)

        // The season button lists the seasons; choosing the second loads its episodes into the row.
        seasonButton.performClick()
        val seasons = page.requireView().findViewById<android.widget.LinearLayout>(R.id.season_list)
        idleUntil { seasons.childCount == 2 }
        // The list shows the seasons in order, one TextView per season.
        assertEquals(listOf("Staffel 1", "Staffel 2"), (0 until seasons.childCount).map { (seasons.getChildAt(it) as TextView).text.toString() })
        seasons.getChildAt(1).performClick()
        idleUntil { (page.clusterAdapter.items!![0] as ModuleCluster).teasers.orEmpty().any { it.title == "Schnee in der Wüste" } }
        val row = page.clusterAdapter.items!![0] as ModuleCluster
        assertEquals("Staffel 2", row.title)
        assertEquals(listOf("Schnee in der Wüste"), row.teasers!!.map { it.title })
        assertEquals("Staffel 2", seasonButton.text.toString())
        // After a choice, the season list is emptied.
        assertEquals(0, seasons.childCount)

        // The favourite button marks the series for the profile.
        val favorite = page.requireView().findViewById<android.widget.ImageButton>(R.id.favorite_button)
        favorite.performClick()
        // isSelected turns true once the favourite has been stored for the profile.
        idleUntil { favorite.isSelected }
        assertEquals(true, favorite.isSelected)

        // The series' more-info page opens with its text.
        page.requireView().findViewById<TextView>(R.id.more_info_button).performClick()
        idleUntil { navController.currentDestination!!.id == R.id.zalnoZaMoreInfoFragment }
        assertEquals(R.id.zalnoZaMoreInfoFragment, navController.currentDestination!!.id)
        // The more-info text travels as the parcelable InfoLayer under "moreInformation".
        val info = navController.currentBackStackEntry!!.arguments!!.getParcelable<de.ralvarex.mediathek.tivi.data.zalnoza.model.InfoLayer>("moreInformation")!!
        assertEquals("Vier Wolken reisen um die Welt.", info.text)
        // There is no @After, so the server is stopped at the end of the test body.
        server.stop()
    }
}
