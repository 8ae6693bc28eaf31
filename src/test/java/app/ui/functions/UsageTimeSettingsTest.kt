/*
 * Checks that the usage-time settings view model writes the activation flag and the limit only to
 * the profile it is given. Both calls run asynchronously. The test therefore polls the in-memory
 * database, idling the main looper, until the first profile shows both changes.
 */
package app.ui.functions

import android.os.Looper
import androidx.room.Room
import app.profile.ProfileRepository
import de.ralvarex.mediathek.tivi.AppDatabase
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The parents' usage-time screen switches the limit on and sets it for one profile only. */
@RunWith(RobolectricTestRunner::class)
class UsageTimeSettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Field initialisers run for each test instance, so every test gets a fresh database, which
     * tearDown closes.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun activatingAndSettingTheLimitChangeOnlyThatProfile() {
        val dao = db.getProfileDao()
        val (mia, ben) = runBlocking {
            dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf())) to
                dao.insertProfile(Profile("Ben", true, ProfileIcon.ICON_01, mutableListOf()))
        }
        val viewModel = UsageTimeSettingsFragmentViewModel(ProfileRepository(dao, db.getBookmarkDao()), app.getSharedPreferences("t", 0))
        viewModel.updateIsUsageTimeActivated(true, mia)
        viewModel.updateMaxUsageTime(1800, mia)
        // Tries up to 100 times, about 20 ms apart. If the tries run out, the assertions below
        // report what was actually stored.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (dao.getProfiles().first { it.id == mia }.let { it.maxUsageTime == 1800 && it.isUsageTimeActivated }) break
            Thread.sleep(20)
        }
        val byName = dao.getProfiles().associateBy { it.name }
        assertEquals(listOf(true, false, 1800), byName.getValue("Mia").let { listOf(it.isUsageTimeActivated, it.isUsageTimeFirstTime, it.maxUsageTime) })
        // The other profile keeps its inserted values: not activated, first-time still true and a
        // limit of 0. This shows the writes are keyed by the given id.
        assertEquals(listOf(false, true, 0), byName.getValue("Ben").let { listOf(it.isUsageTimeActivated, it.isUsageTimeFirstTime, it.maxUsageTime) })
    }
}
