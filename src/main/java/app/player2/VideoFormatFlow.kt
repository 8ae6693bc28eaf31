/*
 * Exposes an ExoPlayer's video input format as a flow: the current format is emitted first, then
 * every format the analytics listener reports, until collection ends and the listener is removed.
 */
package app.player2

import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

internal class VideoFormatFlow(private val player: ExoPlayer) {
  fun asFlow() = callbackFlow {
    val listener = object : AnalyticsListener {
      override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
      ) {
        trySend(format)
      }
    }
    // ExoPlayer's videoFormat is nullable, so the first emission can be null.
    trySend(player.videoFormat)
    player.addAnalyticsListener(listener)
    awaitClose { player.removeAnalyticsListener(listener) }
  }
}
