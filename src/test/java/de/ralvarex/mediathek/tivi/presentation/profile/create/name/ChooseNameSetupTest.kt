package de.ralvarex.mediathek.tivi.presentation.profile.create.name

import androidx.room.Room
import app.profile.ProfileRepository
import avatarselect.ChooseNameArgs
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

/** Setup's last step: the mode and avatar handed on from the avatar screen end up in a stored, active profile. */
@RunWith(RobolectricTestRunner::class)
class ChooseNameSetupTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    @Test
    fun namedProfileIsStoredAndBecomesTheOnlyActiveOne() = runBlocking {
        val repository = ProfileRepository(db.getProfileDao(), db.getBookmarkDao())
        val viewModel = ChooseNameViewModel(repository)
        val first = viewModel.insertProfile(Profile("Ben", false, ProfileIcon.ICON_01, mutableListOf()))
        assertEquals(first.id, repository.getActiveProfile()!!.id)

        val args = ChooseNameArgs(true, ProfileIcon.ICON_07).c()
        val icon = args.getSerializable("profileIcon") as ProfileIcon
        val stored = viewModel.insertProfile(Profile("Mia", args.getBoolean("isZdfChenMode"), icon, mutableListOf()))

        val active = repository.getActiveProfile()!!
        assertEquals(listOf(stored.id, "Mia", true, ProfileIcon.ICON_07), listOf(active.id, active.name, active.isZdfChenMode, active.profileIcon))
        assertEquals(mapOf("Ben" to false, "Mia" to true), repository.getProfiles().associate { it.name to it.isActive })
    }
}
