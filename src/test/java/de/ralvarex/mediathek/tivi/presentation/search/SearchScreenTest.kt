/*
 * Exercises the search screen's input, typeahead suggestions, results and the title offered for a
 * query without hits, against a LocalContentServer. The screen is reached either by navigating
 * from the discover tab or through the shows-overview link. searchFromOverview prepares the
 * configuration, an active profile and the setup flag, delivers the link and runs a first search;
 * search types a query, waits for the typeahead and submits it. The tests then read the visibility
 * of the suggestions, the A–Z content and the results, and the arguments of the page a clicked
 * result opens.
 */
package de.ralvarex.mediathek.tivi.presentation.search

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager

/** A query typed into the search screen shows suggestions (cleared, the A–Z list without them, also after a search); submitted, its results, also when searched again after clearing; a result opens its video. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    /**
     * Checks before idling, so a condition already true costs no looper time; otherwise 100 ms of
     * looper time and 20 ms of sleep per round, for at most 150 rounds, about 15 s of looper time,
     * then returns without failing.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Set by searchFromOverview and stopped after each test; tests that start their own server
     * stop it themselves at their end.
     */
    private var overviewServer: LocalContentServer? = null

    @After
    fun tearDown() {
        overviewServer?.stop()
    }

    /** Opens the search screen by the shows overview's link from MainActivity and searches [query]; returns the screen. */
    private fun searchFromOverview(query: String): SearchFragment {
        val app = RuntimeEnvironment.getApplication()
        // Each call starts a new server and keeps it in the field so tearDown can stop it.
        overviewServer = LocalContentServer.start()
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(overviewServer!!.baseUrl() + "/config").readText())
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        val dao = root.profileRepositoryProvider.get().profileDao
        runBlocking { dao.setActiveProfile(dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val navController = controller.get().navController
        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }
        // The link is delivered only after the activity has loaded its active profile.
        idleUntil { controller.get().viewModel.activeProfile.value != null }
        // newIntent hands the link to the running activity, as when the open app receives a view
        // intent.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://kinder.example/kinder/sendungen-a-z")))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SearchFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        val results = screen.requireView().findViewById<RecyclerView>(R.id.search_result_list)
        search(screen, query)
        // The first search must have shown results before the calling test takes its own steps.
        idleUntil { results.visibility == View.VISIBLE && (results.adapter?.itemCount ?: 0) > 0 }
        return screen
    }

    /** Types [query], waits for its suggestions and presses the keyboard's search action. */
    private fun search(screen: SearchFragment, query: String) {
        val input = screen.requireView().findViewById<EditText>(R.id.search_input)
        input.setText(query)
        // The query is submitted only after its suggestions have appeared; the search action is
        // then expected to replace them with results.
        idleUntil { screen.requireView().findViewById<View>(R.id.search_typeahead_list).visibility == View.VISIBLE }
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun anInputEmptiedAfterASearchShowsNoSuggestions() {
        val screen = searchFromOverview("Wolke")
        // Emptying the input after a search must go back to the A–Z content without bringing up
        // suggestions.
        screen.requireView().findViewById<EditText>(R.id.search_input).setText("")
        // One idle is enough: both visibilities are expected to change as soon as the main looper
        // has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.search_content).visibility)
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.search_typeahead_list).visibility)
    }

    @Test
    fun theSameQuerySearchedAgainAfterEmptyingShowsItsResults() {
        val screen = searchFromOverview("Wolke")
        val results = screen.requireView().findViewById<RecyclerView>(R.id.search_result_list)
        val suggestions = screen.requireView().findViewById<View>(R.id.search_typeahead_list)
        // The input is emptied first, so the second search of the same text starts from the A–Z
        // content.
        screen.requireView().findViewById<EditText>(R.id.search_input).setText("")
        shadowOf(Looper.getMainLooper()).idle()
        search(screen, "Wolke")
        // Searching the same text again must show the results and keep the suggestions hidden.
        idleUntil { results.visibility == View.VISIBLE && suggestions.visibility == View.GONE }
        assertEquals(View.VISIBLE, results.visibility)
        assertEquals(View.GONE, suggestions.visibility)
    }

    @Test
    fun searchShowsResultsAndOpensTheVideo() {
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

        navController.navigate(R.id.searchFragment)
        idleUntil { navController.currentDestination!!.id == R.id.searchFragment }
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SearchFragment }
        val search = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        val input = search.requireView().findViewById<EditText>(R.id.search_input)
        val suggestions = search.requireView().findViewById<RecyclerView>(R.id.search_typeahead_list)
        val results = search.requireView().findViewById<RecyclerView>(R.id.search_result_list)

        input.setText("Schnee")
        // Waits until the suggestions list is shown with at least one item.
        idleUntil { suggestions.visibility == View.VISIBLE && (suggestions.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.VISIBLE, suggestions.visibility)

        // Cleared, the query gives way to the A–Z list: the suggestions go.
        input.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, suggestions.visibility)
        assertEquals(View.VISIBLE, search.requireView().findViewById<View>(R.id.search_content).visibility)
        input.setText("Schnee")
        idleUntil { suggestions.visibility == View.VISIBLE }

        // The search action must replace the suggestions with the results; the wait also needs the
        // first row bound so its label can be read.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { results.visibility == View.VISIBLE && results.adapter!!.itemCount > 0 && results.findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.GONE, suggestions.visibility)
        // The first result is a teaser row whose label5 carries the video's title.
        val holder = results.findViewHolderForAdapterPosition(0) as TeaserAdapter.TeaserHolder
        assertEquals("Schnee in der Wüste", holder.binding.label5.text.toString())

        holder.binding.rootLayout.performClick()
        idleUntil { navController.currentDestination!!.id == R.id.videoDetailsFragment }
        assertEquals(R.id.videoDetailsFragment, navController.currentDestination!!.id)
        // The video page gets the clicked video's id, the query it was found by, and the result
        // count, here 1.
        val args = navController.currentBackStackEntry!!.arguments!!
        assertEquals("wolkenbande-201", args.getString("videoId"))
        assertEquals("Schnee", args.getString("searchParams"))
        assertEquals(1, args.getInt("searchResultsCount"))
        server.stop()
    }

    @Test
    fun aQueryWithoutHitsOffersTheClosestTitleWhichFindsTheSeries() {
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
        navController.navigate(R.id.searchFragment)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SearchFragment }
        val search = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        val input = search.requireView().findViewById<EditText>(R.id.search_input)
        val suggestion = search.requireView().findViewById<android.widget.TextView>(R.id.search_suggestion)
        val results = search.requireView().findViewById<RecyclerView>(R.id.search_result_list)

        // A query without hits is submitted straight away, without waiting for suggestions.
        input.setText("Ozeen")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { suggestion.visibility == View.VISIBLE }
        // There are no results; the closest title is offered in the suggestion text instead.
        assertEquals("Ozean-ABC", suggestion.text.toString())
        assertEquals(0, results.adapter!!.itemCount)

        // The offered title fills the input and searches again; the series found opens its page.
        suggestion.performClick()
        // The click writes the offered title into the input at once; the results of the new search
        // arrive later.
        assertEquals("Ozean-ABC", input.text.toString())
        idleUntil { results.adapter!!.itemCount > 0 && results.findViewHolderForAdapterPosition(0) != null }
        (results.findViewHolderForAdapterPosition(0) as TeaserAdapter.TeaserHolder).binding.rootLayout.performClick()
        idleUntil { navController.currentDestination!!.id == R.id.zalnoZaDest }
        val args = navController.currentBackStackEntry!!.arguments!!
        // The series page gets its id and, as searchParams, the offered title rather than the
        // typed query.
        assertEquals("ozean-abc", args.getString("seriesId"))
        assertEquals("Ozean-ABC", args.getString("searchParams"))
        server.stop()
    }
}
