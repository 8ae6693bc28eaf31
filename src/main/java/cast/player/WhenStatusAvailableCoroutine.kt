/*
 * Waits one second, then detaches the listener and fires its callback.
 */
package cast.player

import kotlinx.coroutines.delay

internal suspend inline fun CastPlayerInstance2.MediaStatusListener.whenStatusAvailableCoroutine() {
    delay(1000)
    unregister()
    callback?.onComplete()
}
