/*
 * Looks up the single stored download for one video id and returns it as a list holding at most
 * one DownloadedVideoInfo. When no row matches, the result is an empty list.
 */
package app.downloads

import download.DownloadedVideoInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDownloadsContinuation (
    private val repository: DownloadSyncHandler,
    private val videoId: String
){
    suspend operator fun invoke(): List<DownloadedVideoInfo> {
        val downloadEntity = repository.downloadDao.getDownloadByVideoId(videoId)
            ?: return emptyList()
        // The entity-to-info mapping runs on the IO dispatcher.
        val videoInfo: DownloadedVideoInfo? = withContext(Dispatchers.IO) {
            toDownloadedVideoInfo(downloadEntity)
        }
        return if (videoInfo != null) listOf(videoInfo) else emptyList()
    }
}

/**
 * Copies five entity fields, by position, into DownloadedVideoInfo.
 */
private fun toDownloadedVideoInfo(entity: DownloadEntity): DownloadedVideoInfo =
    DownloadedVideoInfo(entity.videoId, entity.videoFilePath, entity.sourceVariant, entity.audioTrackClass, entity.downloadState)
