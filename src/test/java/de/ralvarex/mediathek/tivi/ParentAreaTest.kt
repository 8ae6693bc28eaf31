package de.ralvarex.mediathek.tivi

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import app.di.BaseApplication
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.profile.main.ProfileFragment
import de.ralvarex.mediathek.tivi.presentation.settings.calculation.CalculationFragment
import de.ralvarex.mediathek.tivi.presentation.settings.main.MainSettingsFragment
import de.ralvarex.mediathek.tivi.presentation.settings.pin.validate.PinValidationFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile tab's settings page opens the parents' area through the gate: the calculation without a PIN, the PIN check with one. */
@RunWith(RobolectricTestRunner::class)
class ParentAreaTest {
    private fun idleUntil(check: () -> Boolean) {
        for (i in 0 until 100) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private val root get() = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2

    /** Starts the app with one profile and taps the settings page's parents' area button. */
    private fun openParentAreaButton(): MainActivity {
        val profiles = root.profileRepositoryProvider.get()
        runBlocking { profiles.profileDao.setActiveProfile(profiles.profileDao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))) }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
        idleUntil { activity.navController.currentDestination!!.id == R.id.bottom_menu_discover }
        activity.binding.navigation.selectedItemId = R.id.navigation_profile
        idleUntil { (current(activity) as? ProfileFragment)?.binding != null }
        val page = current(activity) as ProfileFragment
        // A swipe to the third page.
        page.binding!!.pager.setCurrentItem(2, false)
        idleUntil { page.childFragmentManager.fragments.any { it is MainSettingsFragment && it.view != null } }
        page.childFragmentManager.fragments.first { it is MainSettingsFragment }.requireView().findViewById<View>(R.id.main_settings_parent_area).performClick()
        return activity
    }

    private fun current(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun answer(activity: MainActivity, sum: (Int) -> Int) {
        val view = current(activity)!!.requireView()
        val numbers = Regex("\\d+").findAll(view.findViewById<TextView>(R.id.questionText).text).map { it.value.toInt() }.toList()
        val result = sum(numbers[0] * numbers[1])
        view.findViewById<EditText>(R.id.firstInput).setText((result / 10).toString())
        view.findViewById<EditText>(R.id.secondInput).setText((result % 10).toString())
    }

    private fun enterPin(activity: MainActivity, pin: String) {
        val view = current(activity)!!.requireView()
        listOf(R.id.enterOne, R.id.enterTwo, R.id.enterThree, R.id.enterFour).forEachIndexed { i, id ->
            view.findViewById<EditText>(id).setText(pin[i].toString())
        }
    }

    @Test
    fun withoutPinTheSumOpensTheParentArea() {
        val activity = openParentAreaButton()
        idleUntil { (current(activity) as? CalculationFragment)?.view != null }
        assertEquals(R.id.calculationFragment, activity.navController.currentDestination!!.id)

        answer(activity) { it + 1 }
        idleUntil { current(activity)!!.requireView().findViewById<View>(R.id.errorLayout).visibility == View.VISIBLE }
        assertEquals(R.id.calculationFragment, activity.navController.currentDestination!!.id)

        current(activity)!!.requireView().findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        answer(activity) { it }
        idleUntil { activity.navController.currentDestination!!.id == R.id.parentAreaSettingsFragment }
        assertEquals(R.id.parentAreaSettingsFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun withPinOnlyTheRightPinOpensTheParentArea() {
        root.providePreferences().edit().putString("pin", "2468").commit()
        val activity = openParentAreaButton()
        idleUntil { (current(activity) as? PinValidationFragment)?.view != null }
        assertEquals(R.id.pinCodeFragment, activity.navController.currentDestination!!.id)

        enterPin(activity, "1357")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, current(activity)!!.requireView().findViewById<View>(R.id.errorDescription).visibility)
        assertEquals(R.id.pinCodeFragment, activity.navController.currentDestination!!.id)

        enterPin(activity, "2468")
        idleUntil { activity.navController.currentDestination!!.id == R.id.parentAreaSettingsFragment }
        assertEquals(R.id.parentAreaSettingsFragment, activity.navController.currentDestination!!.id)
    }
}
