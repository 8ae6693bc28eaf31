/*
 * Checks that the avatar selection coroutine, launched on the AvatarIconsViewModel's own scope,
 * changes the icon of the active profile alone. The test counts values from the icons LiveData,
 * pumps the main looper until one arrives and then reads every profile back from an in-memory Room
 * database.
 */
package avatarselect

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.profile.ProfileRepository
import de.ralvarex.mediathek.tivi.AppDatabase
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Confirming an avatar while editing stores it on the active profile only, then tells the screen to go back. */
@RunWith(RobolectricTestRunner::class)
class AvatarIconsViewModelTest {
    /**
     * JUnit creates one instance per test, so each test gets a fresh in-memory database;
     * allowMainThreadQueries lets the test query the DAO on its own thread. tearDown closes it.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun confirmedAvatarIsStoredOnTheActiveProfile() {
        val dao = db.getProfileDao()
        runBlocking {
            dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf(), 60000, false, true, 0, false))
            dao.insertProfile(Profile("Ben", true, ProfileIcon.ICON_01, mutableListOf(), 60000, false, true, 0, false))
            // The second profile is looked up by name to get its id and made active, leaving the
            // first one inactive.
            dao.setActiveProfile(dao.getProfiles().first { it.name == "Ben" }.id)
        }
        val viewModel = AvatarIconsViewModel(ProfileRepository(dao, db.getBookmarkDao()))
        var saved = 0
        // observeForever needs no lifecycle owner; because it also delivers a value already held,
        // the expected count of one assumes icons holds nothing until the avatar is stored.
        viewModel.icons.observeForever { saved++ }

        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = AvatarSelectCoroutine(viewModel, ProfileIcon.ICON_05, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (saved > 0) break
            Thread.sleep(20)
        }

        assertEquals(1, saved)
        // Only the active profile's icon changes; the other one keeps ICON_03.
        assertEquals(mapOf("Mia" to ProfileIcon.ICON_03, "Ben" to ProfileIcon.ICON_05), dao.getProfiles().associate { it.name to it.profileIcon })
    }
}
