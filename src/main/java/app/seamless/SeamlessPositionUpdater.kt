/*
 * Reports the playback position to the QueryResolver each time an ExoPlayer stops playing outside
 * an ad. register attaches a listener and then suspends until its coroutine is cancelled, so the
 * listener lives exactly as long as that coroutine. Each qualifying stop launches fetchRange in
 * the injected scope with the media id, position and duration.
 */
package app.seamless

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope as ScopeHolder
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

class SeamlessPositionUpdater(
    private val repository: QueryResolver,
    private val scope: ScopeHolder
) {
    class OnPausePositionUpdater(
        private val scope: ScopeHolder,
        private val player: ExoPlayer,
        private val repository: QueryResolver
    ): Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Only reacts to a stop, and skips it entirely while an ad is playing.
            if (isPlaying || player.isPlayingAd) return
            val position = player.currentPosition.toDuration(DurationUnit.MILLISECONDS)
            // C.TIME_UNSET means the duration is not known yet, for example before the media is
            // prepared. It becomes null here, which skips the report.
            val duration = player.getDuration().takeIf { it != C.TIME_UNSET }?.toDuration(DurationUnit.MILLISECONDS)
            if (duration != null) {
                val mediaItem = player.currentMediaItem
                if (mediaItem != null) {
                    val id = mediaItem.mediaId
                    if (id != null) {
                        // Runs in the shared scope and is not awaited, so the listener callback
                        // returns at once.
                        scope.launch {
                            repository.fetchRange(id, position, duration)
                        }
                    }
                }
            }
        }
    }

    suspend fun register(player: ExoPlayer) {
        val listener = OnPausePositionUpdater(scope, player, repository)
        player.addListener(listener)
        try {
            // Never returns normally. On cancellation, finally detaches the listener.
            awaitCancellation()
        } finally {
            player.removeListener(listener)
        }
    }
}
