/*
 * Central access point for profile and bookmark data, wrapping the two DAOs. Suspending reads and
 * writes switch to Dispatchers.IO with withContext. Some updates are fire-and-forget: they start
 * async jobs in a fresh IO scope and return the Deferred. Active-profile observation passes
 * through distinctUntilChanged before it becomes LiveData, so observers see only changed values.
 * The continuation classes in this package call back into the public DAO fields to do their work.
 */
package app.profile

import androidx.lifecycle.asLiveData
import app.profile.db.BookmarkDao
import app.profile.db.AbstractProfileDao
import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ViewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class ProfileRepository(
    @JvmField val profileDao: AbstractProfileDao,
    @JvmField val bookmarkDao: BookmarkDao
) {

    // Active profile exposed as LiveData
    @Suppress("UNCHECKED_CAST")
    fun getProfilesFlow() = (profileDao.observeActiveProfile() as Flow<Profile?>).distinctUntilChanged().asLiveData()

    suspend fun getProfiles() = withContext(Dispatchers.IO) {
        profileDao.getProfiles()
    }

    suspend fun getActiveProfile(): Profile? = withContext(Dispatchers.IO) {
        profileDao.getActiveProfile()
    }

    suspend fun getProfileCount(): Int = withContext(Dispatchers.IO) {
        profileDao.getProfileCount()
    }

    suspend fun resetCurrentUsageTimeAndUserIsBlockedForAllProfiles() = withContext(Dispatchers.IO) {
        profileDao.resetCurrentUsageTimeAndUserIsBlockedForAllProfiles()
    }

    suspend fun inactivateProfile(profileId: Long) = withContext(Dispatchers.IO) {
        profileDao.updateProfileActiveState(false, profileId)
    }

    /**
     * A missing active profile maps to false. Deduplication runs after the mapping, so switching
     * between profiles that have the same mode does not re-emit.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeZdfChenMode() = (profileDao.observeActiveProfile() as Flow<Profile?>).map { it?.isZdfChenMode == true }
        .distinctUntilChanged().asLiveData()

    @Suppress("UNCHECKED_CAST")
    suspend fun addFavorite(bookmark: Bookmark) =
        withContext(Dispatchers.IO, AddFavoriteCoroutine(this, bookmark, null) as suspend CoroutineScope.() -> Long)

    @Suppress("UNCHECKED_CAST")
    suspend fun deleteFavorite(profileId: Long, docId: String) =
        withContext(Dispatchers.IO, DeleteFavoriteCoroutine(this, profileId, docId, null) as suspend CoroutineScope.() -> Int)

    @Suppress("UNCHECKED_CAST")
    suspend fun getBookmarkIds(profileId: Long) =
        withContext(Dispatchers.IO, GetBookmarkIdsCoroutine(this, profileId, null) as suspend CoroutineScope.() -> List<String>)

    /**
     * Runs the cap-and-insert steps of UpdateOrInsertViewItemContinuation off the main thread.
     */
    suspend fun saveViewItem(viewItem: ViewItem) = withContext(Dispatchers.IO) { UpdateOrInsertViewItemContinuation(this@ProfileRepository, viewItem)() }

    suspend fun getViewsByProfileIdSuspend(profileId: Long) = withContext(Dispatchers.IO) { profileDao.getViewItems(profileId) }

    /**
     * Each call creates a new CoroutineScope, so no caller's cancellation reaches the job. The
     * returned Deferred is the only handle to it.
     */
    fun extendCurrentUsageTime(usageTime: Int) =
        CoroutineScope(Dispatchers.IO).async { ExtendCurrentUsageTimeContinuation(this@ProfileRepository, usageTime)() }

    fun resetCurrentUsageTimeAndUserIsBlocked() = CoroutineScope(Dispatchers.IO).async { resetActiveProfileUsage()(this) }

    /**
     * A null active profile counts as false.
     */
    suspend fun getActiveProfileMode() = getActiveProfile()?.isZdfChenMode == true

    fun updateNameForProfile(userId: Long, newName: String) =
        CoroutineScope(Dispatchers.IO).async { profileDao.updateProfileName(userId, newName) }
}
