/*
 * Exercises profile management reached from the parent area: changing another profile's mode,
 * deleting a second profile, deleting the only one, and choosing a profile from the upgrade list.
 * Each test seeds profiles through the DAO, sets the first-setup flag and starts the activity on
 * the discover tab. It then navigates directly to the screen under test, with the profile id as
 * argument. current() and shown() together decide when a navigation has really finished, and every
 * database effect is awaited with idleUntil before it is asserted.
 */
package de.ralvarex.mediathek.tivi

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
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

/** The parents' profile editing: the kids-mode profile is switched to the full mode, then deleted with the delete button (the editing closes). */
@RunWith(RobolectricTestRunner::class)
class ParentAreaProfilesTest {
    /**
     * Polls up to 100 rounds of 100 ms looper time plus 20 ms real sleep, then returns without
     * failing, leaving the next assertion to report a timeout.
     */
    private fun idleUntil(check: () -> Boolean) {
        for (i in 0 until 100) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Returns the nav host's primary child fragment, which is the screen navigation last showed.
     * The non-null cast throws if the host is absent.
     */
    private fun current(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * The controller's current destination can already be the new one while the old fragment is
     * still primary. So the wait also compares the destination's class name with the primary
     * fragment's class and requires a view. Because && stops at the first false, the cast to
     * FragmentNavigator.Destination runs only once the id matches.
     */
    private fun shown(activity: MainActivity, destination: Int) = idleUntil {
        val dest = activity.navController.currentDestination!!
        dest.id == destination && (dest as FragmentNavigator.Destination).className == current(activity)?.javaClass?.name && current(activity)?.view != null
    }

    @Test
    fun theKidsModeIsSwitchedOffAndTheProfileDeleted() {
        val root = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2
        val dao = root.profileRepositoryProvider.get().profileDao
        // Tom is active and, once Mia is deleted, the only profile left.
        val tom = runBlocking { dao.insertProfile(Profile("Tom", false, ProfileIcon.ICON_03, mutableListOf())).also { dao.setActiveProfile(it) } }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        idleUntil { activity.navController.currentDestination!!.id == R.id.bottom_menu_discover }
        // A second profile, added once the app shows home.
        val mia = runBlocking { dao.insertProfile(Profile("Mia", true, ProfileIcon.ICON_03, mutableListOf())) }

        // The editor takes the profile's row id under "profileId".
        activity.navController.navigate(R.id.parentAreaEditProfileFragment, bundleOf("profileId" to mia))
        shown(activity, R.id.parentAreaEditProfileFragment)
        // Mia starts with isZdfChenMode = true. The test waits until the mode button is visible,
        // and one click must turn the mode to false.
        idleUntil { current(activity)!!.requireView().findViewById<View>(R.id.edit_profile_zdfchen).visibility == View.VISIBLE }
        val modeButton = current(activity)!!.requireView().findViewById<View>(R.id.edit_profile_zdfchen)
        assertEquals(View.VISIBLE, modeButton.visibility)
        modeButton.performClick()
        idleUntil { runBlocking { dao.getProfileById(mia) }?.isZdfChenMode == false }
        assertEquals(false, runBlocking { dao.getProfileById(mia) }!!.isZdfChenMode)

        // The delete button; Mia is not the active profile, so the editing closes afterwards.
        current(activity)!!.requireView().findViewById<View>(R.id.edit_profile_delete).performClick()
        // Deletion asks first. The wait is for the latest dialog to show, and then its positive
        // button is pressed. The cast must match the appcompat AlertDialog shown, or it throws.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The row is gone once getProfileById returns null.
        idleUntil { runBlocking { dao.getProfileById(mia) } == null }
        // Comparing the ids as a list also checks that no profile besides Tom remains.
        assertEquals(listOf(tom), runBlocking { root.profileRepositoryProvider.get().getProfiles() }.map { it.id })
        shown(activity, R.id.bottom_menu_discover)
        assertEquals(R.id.bottom_menu_discover, activity.navController.currentDestination!!.id)
    }

    @Test
    fun deletingTheOnlyProfileLeadsToTheSetup() {
        val root = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2
        val dao = root.profileRepositoryProvider.get().profileDao
        // Here Tom is both the only profile and the active one.
        val tom = runBlocking { dao.insertProfile(Profile("Tom", false, ProfileIcon.ICON_03, mutableListOf())).also { dao.setActiveProfile(it) } }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        idleUntil { activity.navController.currentDestination!!.id == R.id.bottom_menu_discover }

        activity.navController.navigate(R.id.parentAreaEditProfileFragment, bundleOf("profileId" to tom))
        shown(activity, R.id.parentAreaEditProfileFragment)
        current(activity)!!.requireView().findViewById<View>(R.id.edit_profile_delete).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With no profile left, the app is expected to restart the setup at its first step, the
        // age selection.
        shown(activity, R.id.ageSelectFragment)
        assertEquals(R.id.ageSelectFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun theUpgradeListOffersTheProfilesAndOpensTheChosenOne() {
        val root = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2
        val dao = root.profileRepositoryProvider.get().profileDao
        // Tom is active, and Mia is a second, kids-mode profile, so the list must show two rows.
        runBlocking { dao.setActiveProfile(dao.insertProfile(Profile("Tom", false, ProfileIcon.ICON_03, mutableListOf()))) }
        val mia = runBlocking { dao.insertProfile(Profile("Mia", true, ProfileIcon.ICON_03, mutableListOf())) }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        idleUntil { activity.navController.currentDestination!!.id == R.id.bottom_menu_discover }

        activity.navController.navigate(R.id.upgradeProfileSelectFragment)
        shown(activity, R.id.upgradeProfileSelectFragment)
        val list = current(activity)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.profilesBox)
        // Both the adapter count and the laid-out children are awaited, because getChildAt(1)
        // needs the second row to exist as a view.
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 && list.childCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Überspringen", current(activity)!!.requireView().findViewById<android.widget.TextView>(R.id.skipButton).text.toString())
        // The second row is expected to be Mia's, the profile inserted second. Tapping its
        // container opens the profile editor with her id under "userId".
        list.getChildAt(1).findViewById<View>(R.id.container).performClick()
        shown(activity, R.id.editProfileFragment)
        assertEquals(mia, activity.navController.currentBackStackEntry!!.arguments!!.getLong("userId"))
    }
}
