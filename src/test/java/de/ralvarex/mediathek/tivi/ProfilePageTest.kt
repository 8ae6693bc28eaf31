/*
 * Drives MainActivity under Robolectric against the app's real dependency graph. Each test writes
 * a profile straight into the DAOs and commits the setup-complete flag, then waits for the
 * discover tab and switches the bottom navigation to the profile tab. The download tests also add
 * a finished download and remote config read from a local content server. Navigation, database
 * work and fragment transactions finish asynchronously, so every step waits through idleUntil
 * before asserting. The server field links profileTabWithADownload to the @After hook, and network
 * fakes connectivity callbacks to raise and clear the offline modal.
 */
package de.ralvarex.mediathek.tivi

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.downloads.DownloadEntity
import app.prefs.SharedPreferenceStore
import contentserver.LocalContentServer
import download.DownloadState
import okhttp3.OkHttpClient
import profile.offline.DownloadListAdapter
import profile.offline.ProfileOfflineFragment
import remote.config.RemoteConfigFetcher
import remoteconfig.RemoteConfigManager
import ui.binding.ProfileBinding
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import app.di.BaseApplication
import app.home.ProfileFavoriteFragment
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.profile.main.ProfileFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** The profile tab shows the active profile with its favourites page; its edit button opens the profile editing, its add button the setup's age screen. */
@RunWith(RobolectricTestRunner::class)
class ProfilePageTest {
    /**
     * Polls check up to 100 times, each round advancing the paused main looper by 100 ms and
     * sleeping 20 ms. It returns silently when the budget runs out, so callers follow it with an
     * assertion that fails with a clear message.
     */
    private fun idleUntil(check: () -> Boolean) {
        for (i in 0 until 100) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep gives work on other threads time to post its result, which advancing
            // the looper alone would not.
            Thread.sleep(20)
        }
    }

    @Test
    fun profileTabShowsTheActiveProfileAndEditsIt() {
        val root = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2
        val profiles = root.profileRepositoryProvider.get()
        // insertProfile returns the new row id, also makes that same id active, and the id is kept
        // for the edit-route check later.
        val id = runBlocking { profiles.profileDao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf())).also { profiles.profileDao.setActiveProfile(it) } }
        // commit writes synchronously, so the flag is stored before the activity is built below.
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val activity = controller.get()
        val navController = activity.navController
        // Waits for start navigation to reach the discover tab, so the tab switch below does not
        // race it.
        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }

        // Setting selectedItemId triggers the same selection handling as a tap, moving the
        // NavController to the profile tab.
        activity.binding.navigation.selectedItemId = R.id.navigation_profile
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Waits for the name text, not just the fragment, because the name arrives after the
        // fragment's view. The safe casts keep the check false instead of throwing while the
        // fragment or binding is still missing.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.binding?.header?.nameView?.text?.isNotEmpty() == true }
        assertEquals(R.id.navigation_profile, navController.currentDestination!!.id)
        val page = host.childFragmentManager.primaryNavigationFragment as ProfileFragment
        assertEquals("Mia", page.binding!!.header.nameView.text.toString())
        // The favourites page is a child of the profile page, so it is found through the page's
        // own childFragmentManager.
        assertTrue(page.childFragmentManager.fragments.any { it is ProfileFavoriteFragment })

        page.binding!!.header.editButton.performClick()
        idleUntil { navController.currentDestination!!.id == R.id.editProfileFragment }
        assertEquals(R.id.editProfileFragment, navController.currentDestination!!.id)
        // The edit route must carry the active profile's database id under userId.
        assertEquals(id, navController.currentBackStackEntry!!.arguments!!.getLong("userId"))

        // Back on the page, the add button starts a new profile's setup at the age screen.
        navController.popBackStack()
        // After the pop the page is fetched again instead of reusing page, since the primary
        // fragment may be a new instance.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.binding != null }
        (host.childFragmentManager.primaryNavigationFragment as ProfileFragment).binding!!.header.addButton.performClick()
        idleUntil { navController.currentDestination!!.id == R.id.ageSelectFragment }
        assertEquals(R.id.ageSelectFragment, navController.currentDestination!!.id)
    }

    /** One profile with one finished download; MainActivity started on a connected device and the profile tab opened. */
    private fun profileTabWithADownload(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // Kept in the field so stopServer can stop it after the test, even when an assertion
        // fails.
        server = LocalContentServer.start()
        // Reads /config from the local server with URL.readText and feeds it to parseUpdateInfo
        // before the activity starts.
        RemoteConfigManager(app, RemoteConfigFetcher(OkHttpClient()), SharedPreferenceStore(app as Context, 0))
            .parseUpdateInfo(java.net.URL(server!!.baseUrl() + "/config").readText())
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        val dao = root.profileRepositoryProvider.get().profileDao
        runBlocking {
            val id = dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))
            dao.setActiveProfile(id)
            // Saved as finished under the new profile's id, so it belongs to the active profile;
            // its first two values are the videoId and title the downloads test asserts.
            root.databaseProvider.get().getDownloadDao().saveDownload(id, DownloadEntity("wolkenbande-101", "Der Regenbogen", "hd", "main",
                DownloadState.STATUS_FINISHED, "u", "d", "d/wolkenbande-101.mp4", null, "t", "12 min", "Die Wolkenbande", "p", "l", "q",
                null, null, null, null, null, null, null), arrayListOf())
        }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        idleUntil { activity.navController.currentDestination!!.id == R.id.bottom_menu_discover }
        activity.binding.navigation.selectedItemId = R.id.navigation_profile
        // Waits only for the page's binding, since these tests do not read the header name.
        idleUntil { (page(activity)?.binding) != null }
        return activity
    }

    /**
     * Null unless profileTabWithADownload ran; the safe call in stopServer covers tests that never
     * start a server.
     */
    private var server: LocalContentServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    /**
     * Yields null while the nav host's primary fragment is not a ProfileFragment, so idleUntil
     * conditions can poll it without throwing.
     */
    private fun page(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? ProfileFragment

    private fun network(available: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Calls every callback registered with the shadow ConnectivityManager directly, so the
        // app's listener sees a network appear or vanish as it would on a device.
        shadowOf(connectivity).networkCallbacks.forEach { if (available) it.onAvailable(ShadowNetwork.newInstance(1)) else it.onLost(ShadowNetwork.newInstance(1)) }
    }

    /**
     * Looked up by tag in the activity's own manager; null means the modal is not shown.
     */
    private fun modal(activity: MainActivity) = activity.supportFragmentManager.findFragmentByTag("offlineModeFragment")

    /** The offline modal's button (its card is Compose: clicked through its semantics). */
    private fun clickModalButton(activity: MainActivity) {
        // Depth-first search of the view tree, returning the first ComposeView found.
        fun find(view: View): ComposeView? = view as? ComposeView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val compose = find(modal(activity)!!.requireView())!!
        fun button(node: SemanticsNode): SemanticsNode? =
            if (node.config.contains(SemanticsActions.OnClick)) node else node.children.firstNotNullOfOrNull { button(it) }
        // The ComposeView's first child is the Compose root. Its semantics tree is searched for
        // the first node with an OnClick action, and invoking that action stands in for a tap.
        button((compose.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the posted work so the dismissal is under way before the caller starts waiting.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The downloads page (the pager's second page) lists the profile's download; its card opens the video. */
    @Test
    fun downloadsPageListsTheProfilesDownloads() {
        val activity = profileTabWithADownload()
        val page = page(activity)!!
        // Index 1 selects the pager's second page.
        page.binding!!.pager.currentItem = 1
        // binding's first element is the ProfileBinding. The wait lasts until its RecyclerView
        // holds at least one row, because the list fills asynchronously.
        idleUntil { (page.childFragmentManager.fragments.firstOrNull { it is ProfileOfflineFragment } as ProfileOfflineFragment?)?.binding?.let { (it.first as ProfileBinding).list.childCount > 0 } == true }
        // single also asserts there is exactly one downloads fragment.
        val downloads = page.childFragmentManager.fragments.single { it is ProfileOfflineFragment } as ProfileOfflineFragment
        val list = (downloads.binding!!.first as ProfileBinding).list
        assertEquals(1, list.childCount)
        // Position 0 holds the only saved download, and its title is expected in label5.
        val card = (list.findViewHolderForAdapterPosition(0) as DownloadListAdapter.ItemViewHolder).binding
        assertEquals("Der Regenbogen", card.label5.text.toString())

        card.card.performClick()
        idleUntil { activity.navController.currentDestination!!.id == R.id.videoDetailsFragment }
        // The video route receives the download's id as videoId.
        assertEquals("wolkenbande-101", activity.navController.currentBackStackEntry!!.arguments!!.getString("videoId"))
    }

    /** Offline, the modal covers the profile page; OK closes it, and so does the network coming back. */
    @Test
    fun offlineModalShowsOverTheAreaAndCloses() {
        val activity = profileTabWithADownload()
        // The device starts connected, so no modal exists yet.
        assertNull(modal(activity))
        // Losing the network must add the modal over the profile page.
        network(available = false)
        idleUntil { modal(activity) != null }
        assertTrue(modal(activity)!!.isAdded)

        clickModalButton(activity)
        idleUntil { modal(activity) == null }
        assertNull(modal(activity))
        // Closing the modal must leave the profile tab as the current destination.
        assertEquals(R.id.navigation_profile, activity.navController.currentDestination!!.id)

        // Offline again it shows again; back online it goes.
        network(available = false)
        idleUntil { modal(activity) != null }
        // Here onAvailable alone must remove the modal, with no button click.
        network(available = true)
        idleUntil { modal(activity) == null }
        assertNull(modal(activity))
    }
}
