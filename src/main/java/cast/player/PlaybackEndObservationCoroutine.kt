/*
 * Watches a remote media client and reports finished items. On each status update with media info
 * present, a player that is idle because the item finished emits VideoEnded with the item's
 * content id into the state holder's target flow.
 */
package cast.player

import app.download.PathBuilder
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import app.playback.PlayerState.VideoEnded
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.awaitCancellation

suspend fun CastPlayerInstance.playbackEndObservationCoroutine(mediaClient: RemoteMediaClient, stateHolder: PathBuilder) {
    val listener = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            val mediaInfo = mediaClient.mediaInfo
            if (mediaInfo != null) {
                val contentId = mediaInfo.contentId
                // Report the item once it went idle because it finished
                if (mediaClient.playerState == MediaStatus.PLAYER_STATE_IDLE && mediaClient.idleReason == MediaStatus.IDLE_REASON_FINISHED) {
                    (stateHolder.target as MutableSharedFlow<Any>).tryEmit(VideoEnded(contentId))
                }
            }
        }
    }
    // The callback stays registered until this coroutine is cancelled, and the finally block then
    // unregisters it.
    try {
        mediaClient.registerCallback(listener)
        awaitCancellation()
    } finally {
        mediaClient.unregisterCallback(listener)
    }
}
