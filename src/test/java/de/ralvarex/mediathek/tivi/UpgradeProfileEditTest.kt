/*
 * Seeds one active profile through the DAO and marks initial setup complete, so MainActivity
 * starts on the discover tab. Navigating to the upgrade selection then moves on to editing with
 * that profile's id, without any click. The test checks that a too-short name keeps save disabled
 * and that a name with a trailing space is stored trimmed.
 */
package de.ralvarex.mediathek.tivi

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import app.di.BaseApplication
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.profile.edit.EditProfileFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The upgrade screen's choice (its only profile) opens the profile editing for that profile, which saves a valid new name. */
@RunWith(RobolectricTestRunner::class)
class UpgradeProfileEditTest {
    /**
     * Checks before each step and returns silently after 100 steps, ten seconds of looper time,
     * leaving any failure to the caller's assertion.
     */
    private fun idleUntil(check: () -> Boolean) {
        for (i in 0 until 100) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun upgradeChoiceOpensTheEditingWhichSavesTheName() {
        val root = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2
        val profiles = root.profileRepositoryProvider.get()
        // insertProfile returns the new row id, which is made active here and later compared with
        // the editing screen's userId argument.
        val id = runBlocking { profiles.profileDao.insertProfile(Profile("Mia", true, ProfileIcon.ICON_03, mutableListOf())).also { profiles.profileDao.setActiveProfile(it) } }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val navController = controller.get().navController
        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }

        navController.navigate(R.id.upgradeProfileSelectFragment)
        idleUntil { navController.currentDestination!!.id == R.id.editProfileFragment }
        assertEquals(R.id.editProfileFragment, navController.currentDestination!!.id)
        assertEquals(id, navController.currentBackStackEntry!!.arguments!!.getLong("userId"))

        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as EditProfileFragment
        // Waits for the stored name to load into the field, so the load does not overwrite the
        // typing below.
        idleUntil { screen.binding!!.nameInput.text.toString() == "Mia" }
        screen.binding!!.nameInput.setText("Al")
        // Checked right after setText, so the button state must follow the text synchronously.
        assertFalse(screen.binding!!.saveButton.isEnabled)
        screen.binding!!.nameInput.setText("Mila ")
        screen.binding!!.saveButton.performClick()
        idleUntil { runBlocking { profiles.profileDao.getProfileById(id) }!!.name == "Mila" }
        assertEquals("Mila", runBlocking { profiles.profileDao.getProfileById(id) }!!.name)
    }
}
