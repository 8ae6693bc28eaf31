/*
 * Checks, against an in-memory Room database, that the time-over view model unblocks a blocked
 * profile when time is extended, and that a usage reset clears the profile's usage. The view model
 * writes asynchronously, so every check polls the database through a helper that idles the main
 * looper between reads.
 */
package app.timeover

import android.os.Looper
import androidx.room.Room
import app.profile.ProfileRepository
import de.ralvarex.mediathek.tivi.AppDatabase
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The time-over screen's extension: a blocked child gets video time back, then the usage is reset. */
@RunWith(RobolectricTestRunner::class)
class TimeIsOverTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // Main-thread queries are allowed because the test and the polling helper read the
        // database directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    /**
     * Polls up to 200 times, about 10 ms apart, and returns the profile as soon as the predicate
     * holds. The profile must exist, or the !! fails. If the predicate never holds, the test fails
     * with an AssertionError.
     */
    private fun awaitProfile(id: Long, done: (Profile) -> Boolean): Profile {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val profile = runBlocking { db.getProfileDao().getProfileById(id) }!!
            if (done(profile)) return profile
            Thread.sleep(10)
        }
        throw AssertionError("profile not updated")
    }

    @Test
    fun extendingAndResettingUnblockTheActiveProfile() {
        val dao = db.getProfileDao()
        val id = runBlocking {
            val id = dao.insertProfile(Profile("Mia", false, ProfileIcon.ICON_03, mutableListOf()))
            dao.updateProfileActiveState(true, id)
            // The profile starts active, with 45 units of usage, and is then blocked, which is the
            // state in which the time-over screen applies.
            dao.updateCurrentUsageTime(45, id)
            dao.setIsUserBlockedForUser(id)
            id
        }
        val viewModel = TimeIsOverFragmentViewModel(ProfileRepository(dao, db.getBookmarkDao()))

        viewModel.extendTime(10)
        val extended = awaitProfile(id) { !it.isUserBlocked }
        // Extending by 10 takes 10 off the stored usage: 45 minus 10 gives 35.
        assertEquals(35, extended.currentUsageTime)

        // Blocking the profile again means the final isUserBlocked check tests the reset itself
        // rather than the earlier extension.
        runBlocking { dao.setIsUserBlockedForUser(id) }
        viewModel.doResetUsageTime()
        val reset = awaitProfile(id) { it.currentUsageTime == 0 }
        assertFalse(reset.isUserBlocked)
    }
}
