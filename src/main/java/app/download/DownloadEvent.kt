/*
 * Each event carries the download id in id; Finished takes it as downloadId. NoSpaceEvent and
 * DownloadFailedEvent are further subclasses declared outside the sealed body.
 */
package app.download

import download.DownloadData

/**
 * What the download service reports about its downloads.
 */
sealed class DownloadEvent(val id: String) {
    class Started(id: String, val data: DownloadData) : DownloadEvent(id)

    class Progress(id: String, val data: DownloadData, val progress: Int, val activeCount: Int) : DownloadEvent(id)

    class Cancelled(id: String, val data: DownloadData) : DownloadEvent(id)

    class Finished(
        downloadId: String,
        val download: DownloadData,
        val videoRowId: Long,
        val replaceVideo: Boolean,
        val targetFile: String,
    ) : DownloadEvent(downloadId)
}

/**
 * These sit in the same package, so they still belong in any exhaustive when over DownloadEvent.
 */
class NoSpaceEvent(id: String) : DownloadEvent(id)

class DownloadFailedEvent(id: String) : DownloadEvent(id)
