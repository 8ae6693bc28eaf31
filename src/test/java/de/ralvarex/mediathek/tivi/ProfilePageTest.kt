package de.ralvarex.mediathek.tivi

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import app.di.BaseApplication
import app.home.ProfileFavoriteFragment
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.profile.main.ProfileFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
    private fun idleUntil(check: () -> Boolean) {
        for (i in 0 until 100) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun profileTabShowsTheActiveProfileAndEditsIt() {
        val root = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2
        val profiles = root.profileRepositoryProvider.get()
        val id = runBlocking { profiles.profileDao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf())).also { profiles.profileDao.setActiveProfile(it) } }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val activity = controller.get()
        val navController = activity.navController
        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }

        activity.binding.navigation.selectedItemId = R.id.navigation_profile
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.binding?.header?.nameView?.text?.isNotEmpty() == true }
        assertEquals(R.id.navigation_profile, navController.currentDestination!!.id)
        val page = host.childFragmentManager.primaryNavigationFragment as ProfileFragment
        assertEquals("Mia", page.binding!!.header.nameView.text.toString())
        assertTrue(page.childFragmentManager.fragments.any { it is ProfileFavoriteFragment })

        page.binding!!.header.editButton.performClick()
        idleUntil { navController.currentDestination!!.id == R.id.editProfileFragment }
        assertEquals(R.id.editProfileFragment, navController.currentDestination!!.id)
        assertEquals(id, navController.currentBackStackEntry!!.arguments!!.getLong("userId"))

        // Back on the page, the add button starts a new profile's setup at the age screen.
        navController.popBackStack()
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.binding != null }
        (host.childFragmentManager.primaryNavigationFragment as ProfileFragment).binding!!.header.addButton.performClick()
        idleUntil { navController.currentDestination!!.id == R.id.ageSelectFragment }
        assertEquals(R.id.ageSelectFragment, navController.currentDestination!!.id)
    }

    @Test
    fun offlineTheProfileTabShowsTheOfflineModal() {
        val app = RuntimeEnvironment.getApplication()
        val root = (app as BaseApplication).generatedComponent() as AppComponent2
        val profiles = root.profileRepositoryProvider.get()
        runBlocking { profiles.profileDao.setActiveProfile(profiles.profileDao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val activity = controller.get()
        idleUntil { activity.navController.currentDestination!!.id == R.id.bottom_menu_discover }

        activity.binding.navigation.selectedItemId = R.id.navigation_profile
        idleUntil { activity.navController.currentDestination!!.id == R.id.navigation_profile }
        // The network goes away while the profile page shows (its destination is one the offline controller restricts).
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        idleUntil { activity.supportFragmentManager.findFragmentByTag("offlineModeFragment") != null }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("offlineModeFragment") != null)
    }
}
