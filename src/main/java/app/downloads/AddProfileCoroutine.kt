/*
 * Links one profile to one downloaded video by inserting their cross-reference row through the
 * sync handler's download DAO.
 */
package app.downloads

internal class AddProfileCoroutine(
    private val repository: DownloadSyncHandler,
    private val videoId: String,
    private val profileId: Long,
) {
    suspend fun run() = repository.downloadDao.addProfileToDownload(
        ProfileDownloadCrossReference(
            videoId,
            profileId
        )
    )
}
