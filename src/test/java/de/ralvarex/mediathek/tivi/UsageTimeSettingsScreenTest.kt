/*
 * Drives the real main activity, built from the application's generated component, to the parents'
 * usage-time screen. openScreen inserts and activates a profile, marks initial setup done and
 * starts the activity. It then waits for the discover tab, navigates to the parent area, clicks
 * its usage-time row and waits until the usage-time view model holds the active profile. The tests
 * then work the screen's switch, slider and buttons and check the saved profile or the overlay's
 * visibility.
 */
package de.ralvarex.mediathek.tivi

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import app.di.BaseApplication
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.ParentAreaSettingsFragment
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.usagetime.UsageTimeSettingsFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The parents' usage-time screen, opened from the parent area: a limit set with the slider is saved for the shown profile. */
@RunWith(RobolectricTestRunner::class)
class UsageTimeSettingsScreenTest {
    /**
     * Polls up to 100 times, each time advancing the main looper's clock by 100 ms and sleeping 20
     * ms; it returns quietly if the condition never holds, and the caller's asserts catch that.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun openScreen(): Pair<UsageTimeSettingsFragment, Long> {
        val root = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2
        val dao = root.profileRepositoryProvider.get().profileDao
        // The profile is inserted and made active before the activity starts, so the screen opens
        // on it; its id is returned for the asserts.
        val mia = runBlocking { dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf())).also { dao.setActiveProfile(it) } }
        // commit writes synchronously, so the flag is set before the activity is built; the wait
        // below expects the discover tab as the destination.
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val navController = controller.get().navController
        // Navigation starts only once the activity has settled on the discover tab.
        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }

        navController.navigate(R.id.parentAreaSettingsFragment)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The click below needs the parent area fragment's view to exist.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ParentAreaSettingsFragment)?.view != null }
        // The parent area's usage-time row.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(2131362097).performClick()
        // Done once the usage-time view model has loaded the active profile, so the tests can read
        // it at once.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? UsageTimeSettingsFragment)?.viewModel?.activeProfileLiveData?.value != null }
        return host.childFragmentManager.primaryNavigationFragment as UsageTimeSettingsFragment to mia
    }

    @Test
    fun savingTheSliderLimitActivatesUsageTimeForTheShownProfile() {
        val root = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2
        val profiles = root.profileRepositoryProvider.get()
        val (screen, mia) = openScreen()
        assertEquals(mia, screen.viewModel.activeProfileLiveData.value!!.id)

        val view = screen.requireView()
        // Clicking the unlimited switch brings up the limit overlay.
        view.findViewById<View>(R.id.unlimitedSwitch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.overlayLayout).visibility)
        assertEquals(listOf("Bis zu 8 Stunden erlauben", "Nutzungszeit speichern", "Nutzungszeit ausschalten"),
            listOf(R.id.unlimitedSwitch, R.id.saveButton, R.id.disableButton).map { view.findViewById<android.widget.TextView>(it).text.toString() })
        // The slider value of 60 is saved as 3,600,000, which is 60 × 60 × 1000, i.e. 60 minutes
        // in milliseconds.
        view.findViewById<com.google.android.material.slider.Slider>(R.id.timeSlider).value = 60f
        view.findViewById<View>(R.id.saveButton).performClick()
        // The save is asynchronous; this waits until the stored limit is no longer 0. Index 0 is
        // the one inserted profile.
        idleUntil { runBlocking { profiles.getProfiles() }[0].maxUsageTime != 0 }

        assertEquals(listOf(3_600_000, true), runBlocking { profiles.getProfiles() }[0].let { listOf(it.maxUsageTime, it.isUsageTimeActivated) })
        // Saving also hides the overlay.
        assertEquals(View.GONE, view.findViewById<View>(R.id.overlayLayout).visibility)
    }

    @Test
    fun closeRemovesTheShownLimitOverlayAndKeepsTheProfile() {
        val (screen, mia) = openScreen()
        val view = screen.requireView()
        view.findViewById<View>(R.id.unlimitedSwitch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.overlayLayout).visibility)

        // Closing only hides the overlay; the shown profile is unchanged.
        view.findViewById<View>(R.id.closeButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(View.GONE, mia), listOf(view.findViewById<View>(R.id.overlayLayout).visibility, screen.viewModel.activeProfileLiveData.value?.id))
    }
}
