/*
 * Composes the handheld player screen. It collects the pool's current player instance as state,
 * draws the host, points the view's track controller at that instance, and lays a next-video offer
 * over the top corner. The offer follows the player through a state listener and a main-thread
 * timer for the position; both are torn down when the player or its play state changes. Fullscreen
 * requests arrive as interaction events, collected for as long as the view stays the same.
 */
package playerui

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import app.player.labels.FullscreenToggleEvent
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import app.home.compose.NextVideoOverlayKt
import app.dorlafen.handheld.HandheldScreenContent
import de.ralvarex.android.dorlafen2.ui.handheld.DorlafenHandheldView
import player.MediaItem
import player.PlayerManager
import player.ViewConfigOwner
import ui.nextvideo2.NextVideoTeaserConfig
import ui.nextvideo2.NextVideoTeaserKt

/**
 * Shows the current player of [manager] through the overlay's host (the player view under the app's
 * controls overlay, whose requests come on the view's player interactions), the next video's offer
 * and the timeline bar's fullscreen request, handed on to the listener set on [view].
 */
@Composable
fun PlayerContent(view: DorlafenHandheldView, manager: PlayerManager<MediaItem>, viewConfigOwner: ViewConfigOwner) {
    // Reading instance.value below makes this composable recompose whenever the pool switches to
    // another player instance.
    val instance = manager.playerPool.stateFlow.collectAsState()
    Box {
        // the overlay's host: the player view, the controls overlay and the preparation failure's picture
        HandheldScreenContent(view, manager, viewConfigOwner).invoke(currentComposer, 0)
        // the shown player's track controller takes the player area's chosen track
        SideEffect { view.trackController = instance.value?.metadata }
        NextVideoOffer(instance.value?.player, view.nextVideoPreview.value, view.onNextVideoClick, Modifier.align(Alignment.TopStart).padding(16.dp))
        // the timeline bar's fullscreen button hands on to the listener set on the view
        LaunchedEffect(view) {
            // Keyed on the view, so the collection is cancelled and restarted when the view
            // changes or leaves composition; every other interaction is ignored.
            view.playerInteractions.interactions.collect { if (it === FullscreenToggleEvent) view.onFullScreenClick?.invoke() }
        }
    }
}

/** How long before the end of a video its next video is offered; with autoplay, the teaser counts down over it. */
private const val NEXT_VIDEO_COUNTDOWN_MS = 10_000L

/**
 * The next video's offer in the last seconds of the video and after its end: the card opens it on
 * a click, the teaser beside it counts down to the end while autoplay is on.
 */
@Composable
private fun NextVideoOffer(player: Player?, config: NextVideoTeaserConfig?, onClick: (() -> Unit)?, modifier: Modifier) {
    // If any of the three is missing, no offer is drawn, and nothing below is remembered or
    // subscribed.
    if (player == null || config == null || onClick == null) return
    val playing = remember(player) { mutableStateOf(player.isPlaying) }
    // Long.MAX_VALUE keeps the offer hidden until a duration is known, because it is far above the
    // countdown window.
    val remaining = remember(player) { mutableLongStateOf(Long.MAX_VALUE) }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onEvents(p: Player, events: Player.Events) {
                playing.value = p.isPlaying
                // A duration of 0 or below, which means unknown, leaves remaining as it was; a
                // position past the end is clamped to 0.
                if (p.duration > 0) remaining.longValue = (p.duration - p.currentPosition).coerceAtLeast(0)
                // The ended state forces 0, so the offer shows even if the last position report
                // fell short of the duration.
                if (p.playbackState == Player.STATE_ENDED) remaining.longValue = 0
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    // The remaining time is read on the main looper's handler while the player plays.
    DisposableEffect(player, playing.value) {
        val handler = Handler(Looper.getMainLooper())
        val tick = object : Runnable {
            override fun run() {
                if (player.duration > 0) remaining.longValue = (player.duration - player.currentPosition).coerceAtLeast(0)
                // Reposts itself every 250 ms while the player plays; a change of playing.value
                // disposes this effect and starts a fresh one.
                if (playing.value) handler.postDelayed(this, 250)
            }
        }
        // Runs once at once, so the remaining time is current even when paused.
        tick.run()
        onDispose { handler.removeCallbacks(tick) }
    }
    // Example: duration 600000 and position 592000 give 8000, which is within 10000, so the offer
    // shows; at 589000 the result is 11000 and the offer stays hidden.
    if (remaining.longValue > NEXT_VIDEO_COUNTDOWN_MS) return
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        NextVideoOverlayKt.NextVideoCard(0, onClick, S.k_2.w(currentComposer), Modifier)
        // The teaser gets the time elapsed in the window: with 8000 remaining that is 10000 minus
        // 8000, so 2000. It counts only while autoplay is on and the player is playing.
        NextVideoTeaserKt.NextVideoTeaser(
            config, config.autoPlay && playing.value, NEXT_VIDEO_COUNTDOWN_MS - remaining.longValue, 48f,
            NEXT_VIDEO_COUNTDOWN_MS.toFloat(), false, Modifier, S.k_2.w(currentComposer), 0,
        )
    }
}
