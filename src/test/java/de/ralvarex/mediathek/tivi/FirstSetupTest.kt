/*
 * Walks the first setup of a fresh install through its screens by tapping the real views: age
 * selection, the avatar list, name entry and finally home. Nothing is seeded, so the app starts on
 * the age step. Each step is reached by waiting until the nav host's primary fragment has the
 * expected type and a view or binding. At the end the active profile is read from the repository.
 * That checks that the choices made on each screen (kids mode, second avatar and name) were stored
 * together in one profile.
 */
package de.ralvarex.mediathek.tivi

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent2
import app.di.BaseApplication
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.profile.create.age.AgeSelectFragment
import de.ralvarex.mediathek.tivi.presentation.profile.create.avatar.AvatarSelectFragment
import de.ralvarex.mediathek.tivi.presentation.profile.create.name.ChooseNameFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The first setup runs age (mode), avatar and name, in that order, and stores a profile in the chosen mode; the name step confirms only a valid name. */
@RunWith(RobolectricTestRunner::class)
class FirstSetupTest {
    /**
     * Kept as a field because screen() reads it. It is assigned at the start of the test, before
     * the first call to screen().
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Polls up to 100 rounds of 100 ms looper time plus 20 ms real sleep. It returns without
     * failing, so the next assertion reports a timeout.
     */
    private fun idleUntil(check: () -> Boolean) {
        for (i in 0 until 100) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    // The age cards recreate the activity, so the screen is looked up in the current one.
    private fun screen(): Fragment? =
        (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?)
            ?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun setupGoesThroughAgeAvatarAndNameToHome() {
        controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        // Both conditions are needed. The age fragment can be primary before its view exists, and
        // its binding is read right after.
        idleUntil { screen() is AgeSelectFragment && screen()!!.view != null }
        assertEquals(R.id.ageSelectFragment, controller.get().navController.currentDestination!!.id)

        // The first card is the small children's mode; each card is a coloured shape with its word.
        val age = (screen() as AgeSelectFragment).binding!!
        assertEquals(listOf("Jüngere Kinder", "Ältere Kinder"), listOf(age.firstCard, age.secondCard).map { (it.getChildAt(0) as TextView).text.toString() })
        // The row under the cards: its button unlocks "Weiter", and the hint beside it says so.
        assertEquals(listOf("Bestätigen", "Tippe auf „Bestätigen“, um „Weiter“ freizuschalten."), listOf(age.includedLayout.button, age.includedLayout.hintView).map { it.text.toString() })
        // The first card chooses the small children's mode. The avatar step's arguments must then
        // carry isZdfChenMode = true.
        age.firstCard.performClick()
        // `?: 0 > 0` parses as (childCount ?: 0) > 0, so the wait ends once the RecyclerView has
        // laid out at least one row. Before that, findViewHolderForAdapterPosition would return
        // null.
        idleUntil { (screen() as? AvatarSelectFragment)?.binding?.avatarList?.childCount ?: 0 > 0 }
        val avatar = screen() as AvatarSelectFragment
        assertEquals(true, avatar.navArgs.value.isZdfChenMode)
        val list: RecyclerView = avatar.binding!!.avatarList
        // Adapter position 1 is the second avatar, which the final check expects back as
        // ProfileIcon.entries[1].
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.button).performClick()
        avatar.binding!!.confirmButton.performClick()

        idleUntil { (screen() as? ChooseNameFragment)?.binding != null }
        val name = screen() as ChooseNameFragment
        // No name, or one shorter than three characters, leaves confirm disabled.
        assertFalse(name.binding!!.confirmButton.isEnabled)
        // " Mi " trims to two characters, one short of three, so confirm stays disabled. "Mia" has
        // exactly three and enables it.
        name.binding!!.nameInput.setText(" Mi ")
        assertFalse(name.binding!!.confirmButton.isEnabled)
        name.binding!!.nameInput.setText("Mia")
        assertTrue(name.binding!!.confirmButton.isEnabled)
        name.binding!!.confirmButton.performClick()
        // The confirm tap stores the profile and routes home. This wait covers the write as well
        // as the navigation.
        idleUntil { controller.get().navController.currentDestination!!.id == R.id.bottom_menu_discover }
        assertEquals(R.id.bottom_menu_discover, controller.get().navController.currentDestination!!.id)

        val root = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2
        val active = runBlocking { root.profileRepositoryProvider.get().getActiveProfile() }!!
        // All three choices are compared in one list, so a failure shows which of name, mode or
        // icon differs.
        assertEquals(listOf("Mia", true, ProfileIcon.entries[1]), listOf(active.name, active.isZdfChenMode, active.profileIcon))
    }
}
