/*
 * Drives the parents' calculation gate through MainActivity with two profiles seeded: an active
 * one created with true as its second argument, and another created with false. Start-up reaches
 * the profile switcher, and picking the active profile there leads to the discover tab without the
 * gate. Opening the switcher again and picking the other profile must route to the calculation
 * screen. pick taps a profile card by its label, and answer types a number into the gate's two
 * digit fields. The right answer is taken from the gate's own fields, so the test does not depend
 * on the random value.
 */
package de.ralvarex.mediathek.tivi

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import app.di.BaseApplication
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.profile.select.ProfileSelectFragment
import de.ralvarex.mediathek.tivi.presentation.settings.calculation.CalculationFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.binding.CardItemBinding

/**
 * Without a PIN the parents' gate is the calculation: switching from a small-children profile to
 * another one inside the app asks for it; a wrong answer is refused, the right one lets the switch through.
 */
@RunWith(RobolectricTestRunner::class)
class CalculationGateTest {
    private fun idleUntil(check: () -> Boolean) {
        for (i in 0 until 100) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Waits until the list shows both profile cards, binds each child view and taps the one whose
     * label matches. single fails if no card, or more than one, carries the name.
     */
    private fun pick(host: NavHostFragment, name: String) {
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProfileSelectFragment)?.binding?.recyclerView?.childCount == 2 }
        val list = (host.childFragmentManager.primaryNavigationFragment as ProfileSelectFragment).binding!!.recyclerView
        (0 until list.childCount).map { CardItemBinding.bind(list.getChildAt(it)) }.single { it.label.text == name }.container.performClick()
    }

    /**
     * Splits the value into tens and units: 42 gives "4" and "2". Only values from 0 to 99 put
     * exactly one digit in each field.
     */
    private fun answer(gate: CalculationFragment, value: Int) {
        gate.binding!!.firstInput.setText((value / 10).toString())
        gate.binding!!.secondInput.setText((value % 10).toString())
    }

    @Test
    fun gateRefusesAWrongAnswerAndLetsTheRightOneThrough() {
        val root = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2
        val profiles = root.profileRepositoryProvider.get()
        // The runBlocking block returns the last insert's id, the profile the switch should end
        // on.
        val noahId = runBlocking {
            profiles.profileDao.setActiveProfile(profiles.profileDao.insertProfile(Profile("Mia", true, ProfileIcon.ICON_03, mutableListOf())))
            profiles.profileDao.insertProfile(Profile("Noah", false, ProfileIcon.ICON_05, mutableListOf()))
        }
        // commit stores the flag synchronously before the activity is built.
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()

        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val navController = controller.get().navController
        // Start-up stops at the switcher; picking there does not pass through the gate.
        idleUntil { navController.currentDestination!!.id == R.id.profileSelectFragment }
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        pick(host, "Mia")
        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }
        // The switcher opened from within the app (not at start-up) is restricted.
        navController.navigate(R.id.profileSelectFragment)
        pick(host, "Noah")

        // Picking the other profile from inside the app routes to the gate instead of switching.
        idleUntil { navController.currentDestination!!.id == R.id.calculationFragment }
        assertEquals(R.id.calculationFragment, navController.currentDestination!!.id)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CalculationFragment }
        val gate = host.childFragmentManager.primaryNavigationFragment as CalculationFragment
        // The product of maxValue and randomOffset is the expected answer, so adding one makes a
        // wrong answer; with a product of 42, the fields get 4 and 3.
        answer(gate, gate.maxValue * gate.randomOffset + 1)
        // No submit click follows, so the test expects the entered digits alone to trigger the
        // check, and the wrong answer to show the error layout.
        idleUntil { gate.binding!!.errorLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, gate.binding!!.errorLayout.visibility)
        assertEquals(R.id.calculationFragment, navController.currentDestination!!.id)
        // The refused answer left the active profile unchanged.
        assertEquals("Mia", runBlocking { profiles.getActiveProfile() }!!.name)

        // The gate's button is pressed after the refusal, before the right answer goes in.
        gate.binding!!.button.performClick()
        // With a product of 42, the fields now get 4 and 2.
        answer(gate, gate.maxValue * gate.randomOffset)
        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }
        assertEquals(R.id.bottom_menu_discover, navController.currentDestination!!.id)
        // The active profile is now the one picked on the switcher.
        assertEquals(noahId, runBlocking { profiles.getActiveProfile() }!!.id)
    }
}
