/*
 * Starts MainActivity against the local content server with one profile, Mia, who has one
 * bookmark, and opens the favourites page inside the profile tab. openFavourites keeps a fixed
 * order: the config is parsed, the profile and bookmark are written, consent is saved once the
 * consent provider is ready, the initial setup is marked complete, and only then is the activity
 * built. The page is reached by selecting the profile item in the bottom navigation and waiting
 * until ProfileFragment's child ProfileFavoriteFragment has a view. The two tests check the
 * new-episodes row with consent, and edit and done without it.
 */
package app.home

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.consent.ConsentState
import app.di.AppComponent2
import app.di.BaseApplication
import app.prefs.SharedPreferenceStore
import contentserver.LocalContentServer
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.profile.main.ProfileFragment
import java.time.Duration
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.Dispatchers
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
import ui.binding.ListLayoutBinding

/** The favourites page of the profile tab: its "new episodes" row with personalisation consent, and its edit and done buttons. */
@RunWith(RobolectricTestRunner::class)
class FavouritesPageTest {
    /**
     * Started in a field initializer, so each test instance gets its own server.
     */
    private val server = LocalContentServer.start()

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        // Checks before idling, so it returns at once if the condition already holds. Otherwise it
        // runs up to 150 rounds of 100 ms looper time plus 20 ms real time and returns silently on
        // timeout.
        for (i in 0 until 150) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun openFavourites(consent: Boolean): ProfileFavoriteFragment {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server.baseUrl() + "/config").readText())
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        val profiles = root.profileRepositoryProvider.get()
        // The writes run on Dispatchers.IO while the test thread waits for them, so the profile
        // and bookmark exist before the activity starts.
        runBlocking(Dispatchers.IO) {
            val mia = profiles.profileDao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))
            profiles.bookmarkDao.insertBookmark(Bookmark(mia, "wolkenbande-101", "SCMS_wb101", 100L, "video"))
            // insertProfile returned the new profile's id, which keys both the bookmark and the
            // active profile.
            profiles.profileDao.setActiveProfile(mia)
        }
        // The consent screen's decision: personalisation granted or nothing, taken (as the screen is) once the
        // consent configuration has loaded, whose first version resets any consent stored before it.
        val consents = root.sdkProvider.get()
        idleUntil { consents.mutableState.value is ConsentState.ReadyState }
        consents.saveConsent(if (consent) persistentSetOf("personalisierung") else persistentSetOf())
        // commit() writes synchronously, so the flag is stored before the activity is created.
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val activity = controller.get()
        // Waits until the discover destination is reached before switching to the profile tab.
        idleUntil { activity.navController.currentDestination!!.id == R.id.bottom_menu_discover }
        activity.binding.navigation.selectedItemId = R.id.navigation_profile
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The null-safe chain stays false until the profile page, its child favourites fragment
        // and that fragment's view all exist.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.childFragmentManager?.fragments?.any { it is ProfileFavoriteFragment && it.view != null } == true }
        val page = host.childFragmentManager.primaryNavigationFragment as ProfileFragment
        return page.childFragmentManager.fragments.first { it is ProfileFavoriteFragment } as ProfileFavoriteFragment
    }

    @Test
    fun newEpisodesFillWithConsent() {
        val favourites = openFavourites(consent = true)
        // bookmarks_section is bound with ListLayoutBinding to reach its recycler.
        val newEpisodes = ListLayoutBinding.bind(favourites.requireView().findViewById(R.id.bookmarks_section)).recycler
        idleUntil { (newEpisodes.adapter?.itemCount ?: 0) > 0 }
        // The bookmarked episode's series, without the episode itself.
        assertEquals(2, newEpisodes.adapter!!.itemCount)
    }

    @Test
    fun doneLeavesTheEditMode() {
        val favourites = openFavourites(consent = false)
        val view = favourites.requireView()
        // Both views are looked up once before any click, so the visibility checks below read the
        // same view objects.
        val edit = view.findViewById<View>(R.id.close_button)
        val done = view.findViewById<View>(R.id.title)
        assertEquals("Zu Entdecken", view.findViewById<android.widget.TextView>(R.id.action_button).text.toString())
        // Waiting until the progress list has items ensures the page has loaded before the
        // new-episodes row is checked for emptiness.
        idleUntil { favourites.progressAdapter.itemCount > 0 }
        assertEquals(0, ListLayoutBinding.bind(view.findViewById(R.id.bookmarks_section)).recycler.adapter!!.itemCount)

        // Clicking edit expands the progress adapter and shows done; clicking done must undo both
        // and show edit again.
        edit.performClick()
        assertTrue(favourites.progressAdapter.expanded)
        assertEquals(View.VISIBLE, done.visibility)
        done.performClick()
        assertEquals(false, favourites.progressAdapter.expanded)
        assertEquals(View.GONE, done.visibility)
        assertEquals(View.VISIBLE, edit.visibility)
    }
}
