/*
 * Supplies the Cast framework's options when it initialises: the receiver id, plus media options
 * with a default notification whose intents go to the stop receiver. No extra session providers
 * are added.
 */
package cast

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

/**
 * The Cast options the manifest names for CastContext; sessions go to the default media receiver,
 * the app's own receiver not being at hand; the media notification's stop goes to [app.videoplayer.CastStopReceiver].
 */
class CastOptionsProvider : OptionsProvider {
    /**
     * NotificationOptions built without changes keeps the library's default notification.
     */
    override fun getCastOptions(context: Context): CastOptions =
        CastOptions.Builder().setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
            .setCastMediaOptions(
                CastMediaOptions.Builder()
                    .setMediaIntentReceiverClassName(app.videoplayer.CastStopReceiver::class.java.name)
                    .setNotificationOptions(NotificationOptions.Builder().build())
                    .build()
            )
            .build()

    /**
     * Returning null adds no session providers beyond Cast's own.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
