/*
 * Abstracts the download store over an item type T. Its suspending calls list items, sync them
 * with profiles, record state and file paths, and delete a download by video id.
 */
package app.download

import download.DownloadCaption
import download.DownloadState
import download.DownloadedVideoInfo
import java.util.ArrayList

/**
 * Where the download service keeps its downloads: the stored rows behind the queue.
 */
interface DownloadSource<T> {
    suspend fun onItemDeleted(item: T)

    suspend fun deleteDownload(videoId: String): Unit?

    suspend fun deleteDownloadState(videoId: String): List<DownloadedVideoInfo>

    suspend fun onStateChanged(item: T, state: DownloadState)

    suspend fun onDownloadUpdated(item: T, downloadDirPath: String, videoFilePath: String, captions: ArrayList<DownloadCaption>): Long

    suspend fun syncProfiles(): List<T>

    suspend fun getAllVideoDownloads(): List<T>
}
