/*
 * Completes a finished queue item. In status-only mode it just records STATUS_FINISHED. Otherwise
 * it first posts a "download finished" notification with open and close actions, then records the
 * same state. Either way it then broadcasts a Finished event on the service's shared events flow.
 * It stops the foreground service when startId is zero or below.
 */
package app.download

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import androidx.core.app.NotificationCompat
import de.ralvarex.mediathek.tivi.R
import download.DownloadData
import download.DownloadQueueItem
import download.DownloadState

class DownloadFinishedCoroutine(
    private val download: DownloadQueueItem<DownloadData>,
    private val statusOnly: Boolean,
    private val service: DownloadService2<DownloadData>,
    private val downloadId: String,
    private val startId: Int,
) {
    suspend operator fun invoke() {
        val downloadData = download.data
        if (statusOnly) {
            service.downloadSource.onStateChanged(downloadData, DownloadState.STATUS_FINISHED)
        } else {
            val notificationFactory = service.notificationFactory

            // Using the video id's hash as request code keeps one PendingIntent per video, and
            // FLAG_UPDATE_CURRENT refreshes its extras on reuse.
            val contentPendingIntent = PendingIntent.getActivity(
                service,
                downloadData.video.id.hashCode(),
                notificationFactory.createContentIntent(service, downloadData),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            // FLAG_CANCEL_CURRENT invalidates any earlier close intent for the same video before a
            // new one is created.
            val dismissPendingIntent = PendingIntent.getService(
                service,
                downloadData.video.id.hashCode(),
                notificationFactory.createActionIntent(
                    context = service,
                    downloadData = downloadData,
                ),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT,
            )

            val channel = service.getString(R.string.channel_id_completed)

            val builder = NotificationCompat.Builder(service, channel)

            builder.setSmallIcon(R.drawable.artwork_nr_download)
            builder.setContentTitle(service.getString(R.string.download_finished_notification_title))
            builder.setContentIntent(contentPendingIntent)
            builder.setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(service.getString(R.string.download_finished_notification_title))
                    .bigText(
                        service.getString(
                            R.string.download_finished_notification_message,
                            downloadData.video.title,
                        ),
                    ),
            )

            // An icon id of 0 adds the close action without an icon.
            builder.addAction(
                0,
                service.getString(R.string.resume_download_finishing_notification_action_label_close),
                dismissPendingIntent,
            )

            builder.setColor(service.getColor(R.color.alpha1_medium))

            builder.setAutoCancel(true)
            val notification = builder.build()

            val nm =
                service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The tag and id pair identifies the notification, so each video gets its own entry
            // and finishing it again replaces that entry.
            nm.notify(downloadData.video.id, 1, notification)

            service.downloadSource.onStateChanged(downloadData, DownloadState.STATUS_FINISHED)
        }

        // tryEmit does not suspend; if the flow cannot take the value at once, it returns false
        // and the event is lost.
        DownloadService2.events.tryEmit(
            DownloadEvent.Finished(
                downloadId = downloadId,
                download = downloadData,
                videoRowId = download.videoRowId,
                replaceVideo = statusOnly,
                targetFile = download.videoFile.path,
            ),
        )

        if (startId <= 0) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            service.stopSelf()
        }
    }
}
