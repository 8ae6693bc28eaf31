/*
 * Opens the search screen through the shows-overview link that MainActivity receives, with
 * configuration, content and search results served by a LocalContentServer that lives for one
 * test. openOverview sets up the profile and setup flag, delivers the link and returns the nav
 * controller together with the search screen. search submits a query at once and waits until the
 * first result row is bound. The tests check the A–Z list, a search that opens a video, and the
 * content filter narrowing the results to series.
 */
package de.ralvarex.mediathek.tivi.presentation.search

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent2
import app.di.BaseApplication
import app.prefs.SharedPreferenceStore
import app.ui3.TeaserAdapter
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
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

/** A link to the shows overview opens the search screen's A–Z list; a query typed there finds a video, which opens; the content filter narrows the results. */
@RunWith(RobolectricTestRunner::class)
class ShowOverviewTest {
    /**
     * Started when the test instance is built, before openOverview reads its configuration, and
     * stopped after every test.
     */
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    /**
     * Checks before idling, so a condition already true costs no looper time; otherwise 100 ms of
     * looper time and 20 ms of sleep per round, for at most 150 rounds, then returns without
     * failing.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Opens the shows overview by its link, as the deep link screen follows it; returns the nav controller and the screen. */
    private fun openOverview(): Pair<NavController, SearchFragment> {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        val dao = root.profileRepositoryProvider.get().profileDao
        runBlocking { dao.setActiveProfile(dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val navController = controller.get().navController
        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }
        // The link is sent only once the activity has loaded its active profile.
        idleUntil { controller.get().viewModel.activeProfile.value != null }

        // newIntent hands the link to the running activity, which has to lead it to the search
        // screen.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://kinder.example/kinder/sendungen-a-z")))
        idleUntil { navController.currentDestination!!.id == R.id.searchFragment }
        // If the wait ran out, this assertion names the destination that was reached instead.
        assertEquals(R.id.searchFragment, navController.currentDestination!!.id)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SearchFragment }
        return navController to host.childFragmentManager.primaryNavigationFragment as SearchFragment
    }

    private fun search(screen: SearchFragment, query: String): RecyclerView {
        val input = screen.requireView().findViewById<EditText>(R.id.search_input)
        val results = screen.requireView().findViewById<RecyclerView>(R.id.search_result_list)
        input.setText(query)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waits for a bound first row so callers can cast and click it straight away.
        idleUntil { results.visibility == View.VISIBLE && (results.adapter?.itemCount ?: 0) > 0 && results.findViewHolderForAdapterPosition(0) != null }
        return results
    }

    @Test
    fun overviewLinkOpensTheAzListWhereASearchOpensTheVideo() {
        val (navController, search) = openOverview()
        val azList = search.requireView().findViewById<RecyclerView>(R.id.az_list)
        // Waits for all seven rows, the same count the A–Z list shows in the letter index test,
        // not just the first ones.
        idleUntil { (azList.adapter?.itemCount ?: 0) == 7 }
        assertEquals(View.VISIBLE, search.requireView().findViewById<View>(R.id.search_content).visibility)
        assertEquals(7, azList.adapter!!.itemCount)

        // Searching from the A–Z list replaces it with results; the first row is clicked as soon
        // as it is bound.
        val results = search(search, "Schnee")
        (results.findViewHolderForAdapterPosition(0) as TeaserAdapter.TeaserHolder).binding.rootLayout.performClick()
        idleUntil { navController.currentDestination!!.id == R.id.videoDetailsFragment }
        assertEquals(R.id.videoDetailsFragment, navController.currentDestination!!.id)
        // The video page receives the clicked video's id as its videoId argument.
        assertEquals("wolkenbande-201", navController.currentBackStackEntry!!.arguments!!.getString("videoId"))
    }

    @Test
    fun theContentFilterKeepsTheSeries() {
        val (navController, search) = openOverview()
        val results = search(search, "Wolken")
        // The series and episodes whose titles or texts name the clouds.
        assertEquals(3, results.adapter!!.itemCount)
        val filterButton = search.requireView().findViewById<TextView>(R.id.filter_title)
        // Before any choice, the filter button shows that all content types are included.
        assertEquals("Alle Inhalte", filterButton.text.toString())

        // The filter button opens the content filter; "Sendungen" is chosen and the popup closed.
        filterButton.performClick()
        // The popup belongs to the screen's content filter and is expected to exist and show after
        // the button's click.
        val popup = search.contentFilter.popupWindow!!
        assertTrue(popup.isShowing)
        val options = popup.contentView.findViewById<RecyclerView>(R.id.selection_popup_checkboxes)
        // Two options are expected; the one at position 1 filters to series, as the button's new
        // label then confirms.
        idleUntil { options.childCount == 2 }
        val seriesOption = options.getChildAt(1).findViewById<CheckBox>(R.id.selection_item_check)
        // The checkbox is marked pressed before the click, as a touch on it would leave it.
        seriesOption.isPressed = true
        seriesOption.performClick()
        assertEquals("Sendungen", filterButton.text.toString())
        // The popup is closed by the test; the narrowed results are awaited afterwards.
        popup.dismiss()

        // Of the three hits only the series remains, and its row must be bound before it can be
        // clicked.
        idleUntil { results.adapter!!.itemCount == 1 && results.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, results.adapter!!.itemCount)
        (results.findViewHolderForAdapterPosition(0) as TeaserAdapter.TeaserHolder).binding.rootLayout.performClick()
        idleUntil { navController.currentDestination!!.id == R.id.zalnoZaDest }
        // The series row opens the series page, which receives the series' id as seriesId.
        assertEquals("wolkenbande", navController.currentBackStackEntry!!.arguments!!.getString("seriesId"))
    }
}
