/*
 * Room DAO for downloaded videos, their caption rows and the cross-reference rows linking profiles
 * to downloads. Writes go through two companion helpers: saving inserts captions, then the
 * download, then the profile link; deleting drops the link and removes files and row only when no
 * profile is left. The open @Transaction methods wrap those helpers so Room runs each as one
 * database transaction, while the coroutine wrappers call the helpers directly with a supplied
 * DAO. Inserts use REPLACE, so writing an entity with an existing key overwrites that row.
 */
package app.downloads

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import java.io.File

/**
 * The Data Access Object for the Downloads class.
 */
@Dao
abstract class DownloadDao {

    companion object {

        @JvmStatic
        suspend fun deleteDownloadAndFiles(
            daoImpl: DownloadDao,
            profileId: Long,
            videoId: String
        ) {
            // The link is removed before the lookup so the loaded profiles list holds only the
            // remaining owners; e.g. with profiles 1 and 2 sharing a video, deleting for 1 leaves
            // one profile and keeps the files, and deleting for 2 then finds none and removes
            // everything.
            daoImpl.removeProfileFromDownload(
                ProfileDownloadCrossReference(
                    videoId,
                    profileId
                )
            )
            // If no download row matches videoId, only the link removal takes effect.
            daoImpl.getAllDownloads().find { download ->
                download.download.videoId == videoId
            }?.let { download ->
                val entity = download.download
                if (download.profiles.isEmpty()) {
                    // No other users have access to this downloaded file, delete it.
                    val downloadDirPath = entity.downloadDirPath
                    val downloadDir = File(downloadDirPath)
                    // Removing the directory is a filesystem change, so it is not undone if a
                    // surrounding transaction rolls back.
                    downloadDir.deleteRecursively()
                    // Delete the download.
                    daoImpl.removeDownload(entity)
                }
            }
        }

        @JvmStatic
        suspend fun saveDownloadAndFiles(
            daoImpl: DownloadDao,
            profileId: Long,
            download: DownloadEntity,
            files: ArrayList<CaptionEntity>
        ): Long {

            daoImpl.insertDownloadFiles(files = files)

            val downloadId = daoImpl.insertDownload(downloadEntity = download)

            daoImpl.addProfileToDownload(
                ProfileDownloadCrossReference(
                    download.videoId,
                    profileId
                )
            )
            // Returns the row id Room reports for the download insert; the caption and link
            // inserts contribute nothing to it.
            return downloadId
        }
    }

    @Query("SELECT * FROM download_entity WHERE video_id = :videoId")
    abstract suspend fun getDownloadByVideoId(videoId: String): DownloadEntity?

    @Query("SELECT * FROM CaptionEntity WHERE videoId = :videoId")
    abstract suspend fun getCaptionsByVideoId(videoId: String): List<CaptionEntity>

    @Transaction
    @Query("SELECT * FROM download_entity WHERE video_id = :videoId")
    abstract suspend fun getDownloadWithProfilesByVideoId(videoId: String): DownloadWithProfiles?

    @Insert(onConflict = REPLACE)
    abstract suspend fun insertDownload(downloadEntity: DownloadEntity): Long

    @Transaction
    open suspend fun saveDownload(
        profileId: Long,
        download: DownloadEntity,
        files: ArrayList<CaptionEntity>
    ) = saveDownloadAndFiles(
        daoImpl = this,
        profileId = profileId,
        download = download,
        files = files
    )

    @Insert(onConflict = REPLACE)
    abstract suspend fun insertDownloadFiles(files: List<CaptionEntity>)

    @Delete
    abstract suspend fun removeDownload(downloadEntity: DownloadEntity)

    @Transaction
    open suspend fun deleteDownload(profileId: Long, videoId: String) =
        deleteDownloadAndFiles(
            daoImpl = this,
            profileId = profileId,
            videoId = videoId
        )

    @Insert(onConflict = REPLACE)
    abstract suspend fun addProfileToDownload(joinClass: ProfileDownloadCrossReference): Unit

    @Delete
    abstract suspend fun removeProfileFromDownload(joinClass: ProfileDownloadCrossReference): Unit

    @Transaction
    @Query("SELECT * FROM download_entity")
    abstract suspend fun getAllDownloads(): List<DownloadWithProfiles>

    @Query("SELECT * FROM download_entity")
    abstract suspend fun getAllDownloadEntities(): List<DownloadEntity>

    @Transaction
    @Query("SELECT * FROM download_entity")
    abstract fun getDownloadsObservable(profileId: Long): L3.k_2

    @Query("DELETE FROM download_entity")
    abstract suspend fun deleteAllDownloads()
}
