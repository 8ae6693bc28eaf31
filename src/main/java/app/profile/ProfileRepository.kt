package app.profile

import androidx.lifecycle.asLiveData
import app.profile.db.BookmarkDao
import app.profile.db.ProfileDao2
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

class ProfileRepository(
    val profileDao: ProfileDao2,
    val bookmarkDao: BookmarkDao
) {

    // Active profile exposed as LiveData
    fun getProfilesFlow() = profileDao.getActiveProfileFlow().distinctUntilChanged().asLiveData()

    /**
     * Both reads switch to Dispatchers.IO, so they may be called from the main thread.
     */
    suspend fun getProfiles() = withContext(Dispatchers.IO) {
        profileDao.getDownloadsForProfile()
    }

    suspend fun getActiveProfile(): Profile? = withContext(Dispatchers.IO) {
        profileDao.getActiveProfileSuspend()
    }
}
