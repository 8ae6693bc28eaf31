/*
 * Parses the local server's configuration into RemoteConfigManager, starts MainActivity with an
 * active profile and setup marked complete, and opens the search screen, whose A–Z list and letter
 * index are then checked. The list's height is changed twice to control what gets laid out: one
 * pixel, so a letter jump shows in the first visible row, then tall enough that the last row has a
 * view holder to click. The series row finally opens its page with the series id.
 */
package de.ralvarex.mediathek.tivi.presentation.search

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent2
import app.di.BaseApplication
import app.prefs.SharedPreferenceStore
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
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

/** The search screen shows the A–Z list with its letter index; a letter jumps to its series, a series opens its page. */
@RunWith(RobolectricTestRunner::class)
class AzIndexScreenTest {
    /**
     * Checks before idling, so a condition already true costs no looper time; otherwise 100 ms of
     * looper time and 20 ms of sleep per round, for at most 150 rounds, about 15 s of looper time.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun letterJumpsToItsSeries() {
        val app = RuntimeEnvironment.getApplication()
        val server = LocalContentServer.start()
        // The configuration text is fetched from the local server and parsed before MainActivity
        // starts.
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        val dao = root.profileRepositoryProvider.get().profileDao
        // An active profile and the setup flag let MainActivity open on the discover tab, which
        // the wait below expects.
        runBlocking { dao.setActiveProfile(dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val navController = controller.get().navController
        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }

        navController.navigate(R.id.searchFragment)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SearchFragment }
        val search = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        val list = search.requireView().findViewById<RecyclerView>(R.id.az_list)
        val index = search.requireView().findViewById<RecyclerView>(R.id.az_index_list)
        // Both an item count and laid-out children are needed, because the letters are read from
        // the child views.
        idleUntil { (index.adapter?.itemCount ?: 0) > 0 && index.childCount > 0 }
        // Title row, then a header and the series per letter.
        assertEquals(7, list.adapter!!.itemCount)
        assertEquals(listOf("B", "D", "O"), (0 until index.childCount).map { (index.getChildAt(it) as TextView).text.toString() })

        // A short list shows one row at a time, so the jump is seen in the first visible row.
        list.layoutParams = list.layoutParams.apply { height = 1 }
        idleUntil { !list.isLayoutRequested }
        // Child 2 is the third letter, O. With rows 0 title, 1 B header, 2 B series, 3 D header, 4
        // D series, 5 O header and 6 O series, the jump should put row 5 first.
        index.getChildAt(2).performClick()
        idleUntil { (list.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() == 5 }
        assertEquals(5, (list.layoutManager as GridLayoutManager).findFirstVisibleItemPosition())
        assertEquals("O", search.selectedIndexView.text.toString())

        // Tall again, so row 6, the series under O, is laid out and gets a view holder.
        list.layoutParams = list.layoutParams.apply { height = 2000 }
        idleUntil { list.findViewHolderForAdapterPosition(6) != null }
        list.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        idleUntil { navController.currentDestination!!.id == R.id.zalnoZaDest }
        // The series page receives the series id as its seriesId argument.
        assertEquals("ozean-abc", navController.currentBackStackEntry!!.arguments!!.getString("seriesId"))
        server.stop()
    }
}
