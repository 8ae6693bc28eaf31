/*
 * Derives live-edge and progress state from the Media3 player's current timeline window, and
 * exposes media item changes as a flow. A window of one minute or less is treated as live-at-edge
 * rather than a seekable live window, and both isLiveAtEnd and getPlaybackProgress rely on
 * isLongWindow for that threshold. observeMediaItem emits the current item first, then each
 * transition until the collector stops.
 */
package app.player2

import androidx.media3.common.C.TIME_UNSET
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Player.STATE_ENDED
import androidx.media3.common.Player.STATE_IDLE
import androidx.media3.common.Timeline
import androidx.media3.common.util.Util.getNowUnixTimeMs
import androidx.media3.common.util.Util.usToMs
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import progress.PlaybackProgress

val ONE_MINUTE = 1.minutes

fun isLiveAtEnd(player: Player): Boolean {
  val timeline = player.currentTimeline
  // With no window to inspect, the player counts as being at the end.
  if (timeline.isEmpty) return true
  val window = timeline.getWindow(player.currentMediaItemIndex, Timeline.Window(), 0L)
  if (window.isLive()) {
    // A live window is at its latest segment when it is static or spans at most one minute, e.g. a
    // 30 s dynamic window returns true while a 2 min one falls through.
    val isLatestSegment = !window.isDynamic || !isLongWindow(window)
    if (isLatestSegment) return true
  }
  // Otherwise only an unknown duration counts as being at the end.
  return usToMs(window.durationUs) == TIME_UNSET
}

/**
 * Strictly greater, so a window of exactly 60000 ms is not long.
 */
fun isLongWindow(window: Timeline.Window) =
  usToMs(window.durationUs) > ONE_MINUTE.inWholeMilliseconds

fun isIdle(player: Player) = player.playbackState == STATE_IDLE

fun isIdleOrEnded(player: Player) = player.playbackState in listOf(STATE_IDLE, STATE_ENDED)

fun getPlaybackProgress(player: Player, defaultProgress: PlaybackProgress): PlaybackProgress {
  val progress = lazy { defaultProgress }
  val timeline = player.currentTimeline
  if (timeline.isEmpty) return progress.value

  val window = timeline.getWindow(
    player.currentMediaItemIndex,
    Timeline.Window()
  )
  // Placeholder windows carry no real timing yet, so the default progress is returned.
  if (window.isPlaceholder) return progress.value

  if (window.isDynamic) {
    if (window.isLive()) {
      if (!isLongWindow(window)) {
        return PlaybackProgress.Live
      }
      val startTimeMs = window.presentationStartTimeMs
      // Distance of the current position from the live edge
      val liveCurrentPosMs =
        (startTimeMs.takeIf { it != TIME_UNSET }
          ?.let { getNowUnixTimeMs(window.elapsedRealtimeEpochOffsetMs) - it }
          ?: usToMs(window.durationUs)) - player.currentPosition
      val total = usToMs(window.durationUs)
      // Content position is capped at the window length so reported progress never passes the end.
      val r = PlaybackProgress.LiveWindow(
        player.contentPosition.coerceAtMost(total),
        total,
        player.bufferedPosition,
        liveCurrentPosMs,
        startTimeMs
      )
      return r
    }
    // Dynamic but not live: position is capped at the player's duration instead.
    val duration = player.duration
    return PlaybackProgress.Dynamic(
      player.contentPosition.coerceAtMost(duration),
      player.duration,
      player.bufferedPosition
    )
  }
  // A static live window has no seekable range and is reported as plain Live.
  if (window.isLive()) return PlaybackProgress.Live
  return progress.value
}

fun observeMediaItem(player: Player) = callbackFlow {
  val listener = object : Player.Listener {
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
      trySend(mediaItem)
    }
  }
  // The current item is sent before the listener is attached, so collectors always get an initial
  // value, which may be null.
  trySend(player.currentMediaItem)
  player.addListener(listener)
  // The listener is removed when collection ends; the conflated buffer after this block keeps only
  // the newest item for a slow collector.
  awaitClose { player.removeListener(listener) }
}.buffer(Channel.CONFLATED)
