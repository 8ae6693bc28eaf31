/*
 * Fills in DownloadServiceBase for DownloadData with injected parts: the download source and a
 * teaser preview image downloader, which becomes the only worker. The notification factory is
 * created directly with the service instance rather than injected.
 */
package de.ralvarex.mediathek.tivi.download

import app.download.DownloadSource
import app.download.DownloadWorker
import app.download2.DownloadData
import app.download2.DownloadServiceBase
import app.downloads.DownloadTaskProvider
import javax.inject.Inject
import notification.DownloadNotificationFactory

class DownloadService : DownloadServiceBase<DownloadData>() {

    @Inject
    override lateinit var downloadSource: DownloadSource<DownloadData>

    @Inject
    lateinit var teaserPreviewImageDownloader: DownloadTaskProvider

    override val notificationFactory: DownloadNotificationFactory = DownloadNotificationFactory()
    /**
     * This reads the lateinit field, so it must run after injection or it throws
     * UninitializedPropertyAccessException.
     */
    override fun createDownloaders(): List<DownloadWorker<DownloadData>> {
        return listOf(teaserPreviewImageDownloader)
    }
}
