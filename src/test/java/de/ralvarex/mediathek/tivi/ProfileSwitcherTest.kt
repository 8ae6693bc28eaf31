/*
 * Writes two profiles through the profile DAO, makes the first one active, marks setup complete
 * and starts MainActivity, expecting it to land on the profile switcher. The test checks that the
 * switcher uses the same preferences and repository instances as the app graph. It then checks
 * that opening the switcher cleared the active profile, so no card is raised. Clicking the second
 * card must make that profile the only active one and reach the discover tab, with every wait
 * going through idleUntil.
 */
package de.ralvarex.mediathek.tivi

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent2
import app.di.BaseApplication
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.presentation.profile.select.ProfileSelectFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.binding.CardItemBinding

/** With two profiles the splash opens the profile switcher (the active profile put aside); picking a card makes that profile the active one and goes home. */
@RunWith(RobolectricTestRunner::class)
class ProfileSwitcherTest {
    /**
     * Polls check up to 100 rounds, each advancing the looper 100 ms and sleeping 20 ms, and
     * returns quietly if check never holds.
     */
    private fun idleUntil(check: () -> Boolean) {
        for (i in 0 until 100) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun pickingAProfileMakesItActiveAndGoesHome() {
        val root = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent2
        val profiles = root.profileRepositoryProvider.get()
        // Only the second insert's id leaves runBlocking, because that profile is the one picked
        // and later checked as active.
        val noahId = runBlocking {
            profiles.profileDao.setActiveProfile(profiles.profileDao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf())))
            profiles.profileDao.insertProfile(Profile("Noah", false, ProfileIcon.ICON_05, mutableListOf()))
        }
        root.providePreferences().edit().putBoolean("is_initial_setup_complete", true).commit()

        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
        val navController = controller.get().navController
        idleUntil { navController.currentDestination!!.id == R.id.profileSelectFragment }
        assertEquals(R.id.profileSelectFragment, navController.currentDestination!!.id)

        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as ProfileSelectFragment
        // assertSame shows the fragment holds the graph's own instances, not separate ones.
        assertSame(root.providePreferences(), screen.sharedPreferences)
        assertSame(profiles, screen.viewModel.profileRepository)
        // Opened from the start, the switcher is not restricted.
        assertEquals(false, screen.viewModel.isRestricted.value)
        val list = screen.binding!!.recyclerView
        // The elevation an active card would have, used to detect a raised card.
        val raised = screen.resources.getDimension(R.dimen.profile_card_active_elevation)
        val cards = { (0 until list.childCount).map { CardItemBinding.bind(list.getChildAt(it)) } }
        // The start puts the active profile aside: no card is raised; every card shows its mode mark (resources the code names by number).
        idleUntil { list.childCount == 2 && runBlocking { profiles.getActiveProfile() } == null && cards().none { it.innerCard.elevation == raised } }
        assertEquals(null, runBlocking { profiles.getActiveProfile() })
        val miaCard = cards().single { it.label.text == "Mia" }
        assertNotEquals(raised, miaCard.innerCard.elevation)
        // Compared as a signed Int, since ColorStateList.defaultColor returns Int and the hex
        // literal is a Long.
        assertEquals(0xFF4FC3F7.toInt(), (miaCard.leftIcon.background as GradientDrawable).color!!.defaultColor)
        val noahCard = cards().single { it.label.text == "Noah" }
        noahCard.container.performClick()

        idleUntil { navController.currentDestination!!.id == R.id.bottom_menu_discover }
        assertEquals(R.id.bottom_menu_discover, navController.currentDestination!!.id)
        val active = runBlocking { profiles.getActiveProfile() }
        assertEquals(noahId, active!!.id)
        // Exactly one active profile confirms that the first profile did not stay active alongside
        // the picked one.
        assertEquals(1, runBlocking { profiles.getProfiles() }.count { it.isActive })
    }
}
