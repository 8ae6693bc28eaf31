/*
 * Checks that the dependency graph wires the home screen. A profile is seeded and made active and
 * the first-setup flag is set. After the splash has routed to the discover tab, the HomeFragment's
 * injected members and its view model's dependencies are compared with the instances the root
 * component hands out. assertSame is used throughout rather than assertEquals, so an equal but
 * separately built instance fails the test.
 */
package de.ralvarex.mediathek.tivi

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import app.di.BaseApplication
import app.di.FragmentComponentImpl
import app.home.support.HomeFragmentViewModel
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.home.HomeFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** With one profile set up the splash routes home; the home screen's members and view model come from the graph. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenGraphTest {
    @Test
    fun homeScreenGetsItsMembersAndViewModelFromTheGraph() {
        val root = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2
        val profiles = root.profileRepositoryProvider.get()
        // The id returned by insertProfile goes straight to setActiveProfile, so the app starts
        // with exactly one profile, and it is active.
        runBlocking { profiles.profileDao.setActiveProfile(profiles.profileDao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()

        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val navController = controller.get().navController
        // Waits while the splash is current, for at most 100 rounds of 100 ms looper time plus 20
        // ms real sleep. It stops as soon as any other destination shows; the assertion below
        // checks that it is the discover tab.
        for (i in 0 until 100) {
            if (navController.currentDestination!!.id != R.id.splashFragment) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(R.id.bottom_menu_discover, navController.currentDestination!!.id)

        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        assertNotNull(screen.binding)
        // The fragment must hold the very SharedPreferences instance the root component provides.
        assertSame(root.providePreferences(), screen.sharedPreferences)
        // settings must be the instance that the fragment component's settingsProvider returns.
        assertSame((screen.c() as FragmentComponentImpl).settingsProvider.get(), screen.settings)
        val viewModel: HomeFragmentViewModel = screen.homeFragmentViewModel
        // profiles was taken from profileRepositoryProvider before the activity started. Identity
        // here means the view model received that same repository object.
        assertSame(profiles, viewModel.profileRepository)
        assertSame(root.trackingRepositoryProvider.get(), viewModel.tracker)
    }
}
