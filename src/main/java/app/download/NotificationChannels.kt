/*
 * Builds a channel with the given id and title at low importance, so its notifications make no
 * sound.
 */
package app.download

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The notification channel the download service posts to.
 */
object NotificationChannels {
    fun create(id: String, title: String): NotificationChannel =
        NotificationChannel(id, title, NotificationManager.IMPORTANCE_LOW)
}
