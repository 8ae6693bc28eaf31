/*
 * Publishes the cast device's friendly name into preparedState, or null when the session has no
 * device, and publishes it again whenever the device name changes. The listener stays registered
 * until the calling coroutine is cancelled, and the finally block removes it.
 */
package cast.player

import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.framework.CastSession
import kotlinx.coroutines.awaitCancellation
import player2.CastState

internal suspend inline fun CastPlayerInstance.deviceObservationCoroutine(
    sessionHolder: CastSession,
) {
    preparedState.value =
        CastState(
            sessionHolder.castDevice?.friendlyName,
        )

    val listener: Cast.Listener =
        object : Cast.Listener() {
            override fun onDeviceNameChanged() {
                // Publish the session's current device again
                preparedState.value =
                    CastState(
                        sessionHolder.castDevice?.friendlyName,
                    )
            }
        }
    try {
        sessionHolder.addCastListener(listener)
        awaitCancellation()
    } finally {
        sessionHolder.removeCastListener(listener)
    }
}
