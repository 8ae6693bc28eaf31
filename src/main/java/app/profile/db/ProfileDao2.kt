/*
 * Room data-access object for the profiles, downloads, favorites and view_items tables. Flow
 * queries re-emit whenever their tables change, suspend queries read or write once, and the plain
 * non-suspend queries run synchronously on the calling thread. Two open transactional methods
 * build on the abstract queries. deleteDownloadForProfile checks a download's status, removes its
 * rows and possibly its folder on disk. updateActiveProfile clears and then sets the isActive flag
 * as one committed change.
 */
package app.profile.db

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import de.ralvarex.mediathek.tivi.data.profile.model.Download
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import de.ralvarex.mediathek.tivi.data.profile.model.ViewItem
import kotlinx.coroutines.flow.Flow
import java.io.File

@Dao
abstract class ProfileDao {
    @Query("SELECT * FROM profiles")
    abstract fun getProfileListFlow(): Flow<List<Profile>>

    @Query("SELECT COUNT(*) FROM profiles")
    abstract fun getProfileCountFlow(): Flow<Int>

    @Query("SELECT * FROM profiles WHERE id = :id")
    abstract fun getProfileFlow(id: Long): Flow<Profile?>

    @Query("SELECT * FROM profiles")
    abstract fun getProfiles(): List<Profile>

    /**
     * LIMIT 1 means that if several rows have isActive = 1, only the first one SQLite returns is
     * emitted; with none, the flow emits null.
     */
    @Query("SELECT * FROM profiles WHERE isActive = 1 LIMIT 1")
    abstract fun getActiveProfileFlow(): Flow<Profile?>


    @Query("SELECT * FROM downloads WHERE status = 1000 ORDER BY createdAt DESC")
    abstract fun getDownloadsFlow(): Flow<List<Download>>

    @Query("SELECT COUNT(*) FROM downloads WHERE profileId = :profileId")
    abstract fun getDownloadCountFlow(profileId: Long): Flow<Int>

    @Query("SELECT videoId FROM downloads WHERE profileId = :profileId")
    abstract fun getVideoIdsFlow(profileId: Long): Flow<List<String>>

    @Query("SELECT status FROM downloads WHERE videoId = :videoId LIMIT 1")
    abstract fun getVideoStatus(videoId: String): Int


    /**
     * With IGNORE, a row that breaks a unique or primary-key constraint is skipped, and the
     * returned row id is -1 instead of the new id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertProfileSuspend(profile: Profile): Long

    @Query("DELETE FROM profiles WHERE id = :profileId")
    abstract suspend fun deleteProfileById(profileId: Long)



    @Query("SELECT * FROM profiles WHERE id = :idl LIMIT 1")
    abstract suspend fun getProfileSuspend(idl: Long): Profile?

    @Query("SELECT * FROM profiles WHERE isActive = 1 LIMIT 1")
    abstract suspend fun getActiveProfileSuspend(): Profile?



    @Query("SELECT * FROM profiles ORDER BY `order` ASC")
    abstract suspend fun getAllProfilesSuspend(): List<Profile>

    @Query("SELECT COUNT(*) FROM profiles")
    abstract suspend fun getProfileCountSuspend(): Long

    @WorkerThread
    @Query("UPDATE profiles SET iconData = :icon WHERE id = :id")
    abstract suspend fun updateProfileIcon(id: Long, icon: ProfileIcon)



    @Query("SELECT * FROM downloads WHERE profileId = :profileId ORDER BY createdAt DESC")
    abstract suspend fun getDownloadsForProfile(profileId: Long): List<Download>

    @Query("DELETE FROM downloads WHERE profileId = :profileId")
    abstract suspend fun deleteAllDownloads(profileId: Long)

    /**
     * Matches the row by the entity's primary key and returns how many rows were removed, so 0
     * means it was already gone.
     */
    @Delete
    abstract suspend fun deleteDownloadFileSuspend(download: Download): Int

    @Query("DELETE FROM downloads WHERE profileId = :profileId AND videoId = :videoId")
    abstract suspend fun deleteDownloadByVideoId(profileId: Long, videoId: String)

    /**
     * The status read, both deletes and the file removal run in that order inside one transaction.
     * The database changes commit or roll back together, but a rollback does not restore files
     * already deleted from disk.
     */
    @Transaction
    @WorkerThread
    open suspend fun deleteDownloadForProfile(
        profile: Profile,
        download: Download
    ) {
        // Bei Status 1 löschen wir zusätzlich den Ordner der Videodatei vom Gerät
        if (getVideoStatus(download.videoId) == 1) {
            // The folder to drop is the parent of the video file, so the path
            // /data/videos/42/clip.mp4 gives /data/videos/42. An empty path yields null, so
            // nothing on disk is touched.
            val videoFile = download.videoPath
                .takeIf { it.isNotEmpty() }
                ?.let { File(it).parentFile }

            // The folder is removed only when exactly one row was deleted, so a row missing from
            // the table leaves the files alone.
            if (deleteDownloadFileSuspend(download) == 1) {
                videoFile?.deleteRecursively()
            }
        }

        // Runs for every status and also removes rows for this profile and video that the
        // primary-key delete above did not match.
        deleteDownloadByVideoId(profile.id, download.videoId)
    }


    @WorkerThread
    @Query("SELECT * FROM profiles WHERE id = :id LIMIT 1")
    abstract suspend fun findProfileSuspend(id: Long?): Profile?

    @Query("UPDATE profiles SET isActive = 0")
    abstract suspend fun clearActiveProfileSuspend(exceptId: Long)

    @Query("UPDATE profiles SET isActive = 1 WHERE id = :profileId")
    abstract suspend fun setProfileActive(profileId: Long)


    @Query("DELETE FROM favorites WHERE profileId = :profileId")
    abstract suspend fun deleteFavoritesForProfile(profileId: Long)

    @Transaction
    @WorkerThread
    open suspend fun updateActiveProfile(activeProfileId: Long) {
        getActiveProfileSuspend()?.let { profile -> findProfileSuspend(profile.id) }
        // Order matters: every row is first set inactive, then the chosen id is set active, so
        // afterwards only rows with that id are active. An id that matches no row leaves no
        // profile active once the transaction commits.
        clearActiveProfileSuspend(activeProfileId)
        setProfileActive(activeProfileId)
    }


    @Query("UPDATE profiles SET isActive = :activate WHERE id = :profileId")
    abstract suspend fun updateProfileActiveState(activate: Boolean, profileId: Long)


    @Query("SELECT * FROM view_items WHERE profileId = :profileId")
    abstract suspend fun getViewItemsSuspend(profileId: Long): List<ViewItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertViewItem(viewItem: ViewItem)

    @Delete
    abstract suspend fun deleteViewItem(viewItem: ViewItem)


    abstract fun getAllViewItemsFlow(): Flow<List<ViewItem>>

    abstract suspend fun deleteAllProfiles()

    abstract suspend fun deleteAllViewItems()

    abstract suspend fun deleteAllFavorites()

    abstract suspend fun deleteAllDownloadsSuspend()

    abstract suspend fun resetActiveProfiles()

    abstract suspend fun deleteViewItemsForProfile(profileId: Long)

    abstract suspend fun updateProfileOrder(order: Int, profileId: Long)

    abstract suspend fun updateProfileAge(age: Int, profileId: Long)

    abstract suspend fun updateProfileName(profileId: Long, name: String)

    abstract suspend fun deleteProfileByOrder(order: Int)
}
