/*
 * Starts MainActivity under Robolectric and checks the bottom navigation's visibility at the
 * splash and setup screens and after the active profile is deleted. Destinations are followed
 * through the NavController, and current reads the fragment on screen from the nav host. idleUntil
 * advances the paused main looper in 100 ms steps between checks. The second test writes a profile
 * and the setup-complete flag through the application's component before the activity is created,
 * so start-up lands on the discover tab.
 */
package de.ralvarex.mediathek.tivi

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import app.di.BaseApplication
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The bottom navigation shows from the home screen on: not on the splash and the setup, nor on the switcher after the active profile is deleted. */
@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest {
    /**
     * Checks before each step, so a condition that is already true costs nothing. It gives up
     * silently after 100 rounds, about ten seconds of looper time.
     */
    private fun idleUntil(check: () -> Boolean) {
        for (i in 0 until 100) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * The nav host's primary navigation fragment is the destination fragment currently shown.
     */
    private fun current(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun theSplashAndTheSetupShowNoBottomNavigation() {
        // visible() attaches the activity's window so its views get laid out.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        // The splash may already have handed over to the setup (no profile yet).
        if (activity.navController.currentDestination!!.id == R.id.splashFragment) assertEquals(View.GONE, activity.binding.navigation.visibility)

        // Waits until the setup destination is current and its fragment has created its view.
        idleUntil { activity.navController.currentDestination!!.id == R.id.ageSelectFragment && current(activity)?.view != null }
        // Another half second of looper time lets any pending visibility change run before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(R.id.ageSelectFragment, activity.navController.currentDestination!!.id)
        assertEquals(View.GONE, activity.binding.navigation.visibility)
    }

    @Test
    fun deletingTheActiveProfileGoesToTheSwitcherWithoutTheBottomNavigation() {
        // The profile and flag are written through the application's component before the activity
        // starts.
        val root = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2
        val dao = root.profileRepositoryProvider.get().profileDao
        // The new id is made active and kept for opening that profile's edit screen.
        val tom = runBlocking { dao.insertProfile(Profile("Tom", false, ProfileIcon.ICON_03, mutableListOf())).also { dao.setActiveProfile(it) } }
        // commit writes synchronously, so the flag is stored before the activity is created.
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        idleUntil { activity.navController.currentDestination!!.id == R.id.bottom_menu_discover }
        assertEquals(View.VISIBLE, activity.binding.navigation.visibility)
        // A second profile is added so one remains after the deletion.
        runBlocking { dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf())) }

        // Opens the edit screen for the active profile.
        activity.navController.navigate(R.id.parentAreaEditProfileFragment, bundleOf("profileId" to tom))
        idleUntil { (current(activity)?.view?.findViewById<View>(R.id.edit_profile_delete)) != null }
        // Deleting asks for confirmation in a dialog, which the positive button confirms below.
        current(activity)!!.requireView().findViewById<View>(R.id.edit_profile_delete).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.navController.currentDestination!!.id == R.id.profileSelectFragment && current(activity)?.view != null }
        // A further second of looper time lets the visibility settle before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(R.id.profileSelectFragment, activity.navController.currentDestination!!.id)
        assertEquals(View.GONE, activity.binding.navigation.visibility)
    }
}
