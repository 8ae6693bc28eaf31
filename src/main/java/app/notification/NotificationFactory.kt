/*
 * Contract a subclass fills in for download notifications. Each method takes a Context and the
 * download's DownloadData. The intent methods return an Intent, while build turns a
 * caller-supplied NotificationCompat.Builder, plus the progress and activeCount values, into the
 * finished Notification.
 */
package app.notification

import android.app.Notification
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import download.DownloadData

/**
 * What the download service's notifications show and open.
 */
abstract class NotificationFactory {
    abstract fun activityIntent(context: Context, data: DownloadData): Intent

    abstract fun serviceIntent(context: Context, data: DownloadData): Intent

    abstract fun build(context: Context, builder: NotificationCompat.Builder, progress: Int, activeCount: Int, data: DownloadData): Notification

    abstract fun createContentIntent(context: Context, downloadData: DownloadData): Intent

    abstract fun createActionIntent(context: Context, downloadData: DownloadData): Intent
}
