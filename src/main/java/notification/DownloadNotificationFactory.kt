/*
 * Fills in the app-specific parts of the download notifications that the NotificationFactory base
 * builds: an intent that launches the app, intents addressed to the context's own class, and the
 * progress notification. The content intent is the same launch intent.
 */
package notification

import android.app.Notification
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.download.DownloadIdentifier
import app.notification.NotificationFactory
import de.ralvarex.mediathek.tivi.R
import download.DownloadData

/**
 * The app's download notifications: progress of the running download, opening the app, and the
 * service commands behind their actions.
 */
class DownloadNotificationFactory : NotificationFactory() {
    /**
     * When the package manager has no launch intent for this package, an empty Intent is returned,
     * so the result is never null.
     */
    override fun activityIntent(context: Context, data: DownloadData): Intent =
        context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()

    // Command 2 cancels the download the identifier names.
    override fun serviceIntent(context: Context, data: DownloadData): Intent =
        Intent(context, context.javaClass)
            .putExtra("EXTRA_COMMAND", 2)
            .putExtra("EXTRA_DOWNLOAD_IDENTIFIER", DownloadIdentifier(data.video.id, data.id))

    /**
     * The bar is determinate with a maximum of 100, so progress counts as a percent: progress 40
     * with 3 active downloads formats the text with 40 and 3. Ongoing keeps the notification from
     * being swiped away.
     */
    override fun build(context: Context, builder: NotificationCompat.Builder, progress: Int, activeCount: Int, data: DownloadData): Notification =
        builder.setSmallIcon(R.drawable.ic_baseline_daynight_bitte_24)
            .setContentTitle(data.video.title)
            .setContentText(context.getString(R.string.download_progress_text, progress, activeCount))
            .setProgress(100, progress, false)
            .setOngoing(true)
            .build()

    override fun createContentIntent(context: Context, downloadData: DownloadData): Intent =
        activityIntent(context, downloadData)

    // No command: the service only stops when nothing is left to download.
    override fun createActionIntent(context: Context, downloadData: DownloadData): Intent =
        Intent(context, context.javaClass)
}
