/*
 * Drives the parent area's profile editor end to end in Robolectric. A profile is stored and made
 * active, and the first-setup flag is set so the app starts on home. The editor is then opened for
 * that profile by its row id. Typed names are saved through the screen's own button and read back
 * from the profile DAO, so each check covers the view, its view model and the database. idleUntil
 * is the only way the test lets queued main-thread work and background work run.
 */
package de.ralvarex.mediathek.tivi

import android.os.Bundle
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import app.di.BaseApplication
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.editprofile.ParentAreaEditProfileFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The parent area's profile editing stores a changed name of at least three characters; a shorter one is not saved. */
@RunWith(RobolectricTestRunner::class)
class EditProfileSaveTest {
    /**
     * Polls check up to 100 times. Each round advances the paused main looper by 100 ms and sleeps
     * 20 ms of real time so work on other threads can progress. After about 10 s of looper time it
     * returns without failing, so the assertion that follows reports the timeout.
     */
    private fun idleUntil(check: () -> Boolean) {
        for (i in 0 until 100) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun savingTheEditedNameStoresIt() {
        val root = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2
        val profiles = root.profileRepositoryProvider.get()
        // insertProfile returns the new row id. The id is made the active profile here and later
        // passed to the editor as its "profileId" argument.
        val id = runBlocking { profiles.profileDao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf())).also { profiles.profileDao.setActiveProfile(it) } }
        // Without this flag the app opens the first setup instead of home, as FirstSetupTest
        // shows, and the wait for the discover tab would never end.
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val navController = controller.get().navController
        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }

        navController.navigate(R.id.parentAreaEditProfileFragment, Bundle().apply { putLong("profileId", id) })
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The as? cast yields null, and so false, while another fragment is still primary. The
        // wait ends only once the editor's view model has published profileParams.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ParentAreaEditProfileFragment)?.viewModel?.profileParams?.value != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as ParentAreaEditProfileFragment
        val field = screen.binding!!.nameInputLayout.editText!!

        // "Al" has two characters, one below the minimum of three, so "Mia" must stay stored. A
        // fixed 500 ms idle is used because there is no change to wait for.
        field.setText("Al")
        screen.binding!!.btnSave.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("Mia", runBlocking { profiles.profileDao.getProfileById(id) }!!.name)

        // The surrounding spaces are expected to be trimmed, so "  Mira " is stored as "Mira". Its
        // four characters pass the minimum.
        field.setText("  Mira ")
        screen.binding!!.btnSave.performClick()
        idleUntil { runBlocking { profiles.profileDao.getProfileById(id) }!!.name == "Mira" }
        assertEquals("Mira", runBlocking { profiles.profileDao.getProfileById(id) }!!.name)
    }
}
