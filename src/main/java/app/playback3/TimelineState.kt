/*
 * Tracks a media player's playback state as Compose state so a timeline bar can decide whether to
 * dim its labels, show a loading indicator, show controls or report an error. Player-backed values
 * are seeded at construction and refreshed in onRemembered. A Player.Listener then keeps them
 * current, and its registration lives inside a coroutine, so forgetting or abandoning the object
 * cancels that coroutine and detaches the listener. Error and preparation state come from manager
 * flows shared eagerly in the given scope, so composables read their latest value at once.
 */
package app.playback3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import app.playback.PlayerState as PlayerEvent
import androidx.media3.common.DeviceInfo
import player2.PlayerInstance
import app.player2.isIdle
import app.player3.PlayerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import player.ConfigOwner
import player.EventsFlatMapLatest
import player.PlayerManager
import player.PreparationStateFlow

class TimelineState(
    playerManager: PlayerManager<*>,
    private val configOwner: ConfigOwner,
    private val playerSource: PlayerInstance?,
    private val coroutineScope: CoroutineScope,
) : RememberObserver {
    /**
     * Coroutine holding the listener registration; null while not remembered or when there is no
     * player.
     */
    private var updateJob: Job? = null
    private val player: Player? = playerSource?.player
    private val playbackState = mutableIntStateOf(player?.playbackState ?: Player.STATE_IDLE)
    private val playWhenReady = mutableStateOf(player?.playWhenReady ?: false)
    /**
     * Seekable only with a non-null, non-idle player that has a nonzero video width and plays
     * locally; e.g. a cast session or a zero-width video gives false.
     */
    private val seekable = mutableStateOf(player != null && !isIdle(player) && player.videoSize.width != 0 && player.deviceInfo.playbackType == DeviceInfo.PLAYBACK_TYPE_LOCAL)
    private val playbackSpeed = mutableStateOf(player?.playbackParameters?.speed)

    @Composable
    fun hasError(): Boolean {
        return errors.collectAsState().value != null
    }

    override fun onAbandoned() {
        updateJob?.cancel()
        updateJob = null
    }

    override fun onForgotten() {
        updateJob?.cancel()
        updateJob = null
    }

    override fun onRemembered() {
        // Cancelling first keeps a repeated onRemembered from leaving two listeners attached.
        updateJob?.cancel()
        updateJob = if (player != null) {
            val listener = PlaybackListener()
            coroutineScope.launch {
                try {
                    // Values are read again here because the player may have changed since
                    // construction, before the listener starts reporting changes.
                    playbackState.value = player.playbackState
                    playWhenReady.value = player.playWhenReady
                    seekable.value = !isIdle(player) && player.videoSize.width != 0 && player.deviceInfo.playbackType == DeviceInfo.PLAYBACK_TYPE_LOCAL
                    player.addListener(listener)
                    // Suspends until cancelled so the listener stays registered for the whole
                    // remembered lifetime; the finally block then removes it.
                    awaitCancellation()
                } finally {
                    player.removeListener(listener)
                }
            }
        } else {
            null
        }
    }

    /**
     * Follows whichever player the pool currently holds, switching to its error flow and emitting
     * null when the pool is empty; Eagerly starts collecting right away so hasError sees the
     * current value.
     */
    private val errors = playerManager.playerPool.stateFlow.flatMapLatest { it?.errors ?: flowOf(null) }.distinctUntilChanged().stateIn(coroutineScope, SharingStarted.Eagerly, null)

    /**
     * True while the player can't seek (nothing rendered yet, idle or ended, or playing on another
     * device): the bar's labels are then drawn dimmed.
     */
    @Composable
    fun isDimmed(): Boolean = !seekable.value

    @Composable
    fun isLoading(): Boolean {
        val state = stateFlow.collectAsState().value
        // Loading covers both preparation before playback and buffering during it.
        return state is PlayerState.PreparingState || playbackState.value == Player.STATE_BUFFERING
    }

    @Composable
    fun shouldShowControls(): Boolean {
        // Controls show only when playback is requested, no error state is active and the player
        // is neither idle nor ended.
        return playWhenReady.value && stateFlow.collectAsState().value !is PlayerState.ErrorState && playbackState.value !=
                Player.STATE_IDLE && playbackState.value != Player.STATE_ENDED
    }

    /**
     * Runs a fresh preparation-state computation for each active config, dropping the previous
     * one, and starts with null before the first emission.
     */
    private val stateFlow = playerManager.configManager.activeConfigFlow
        .transformLatest(PreparationStateFlow(configOwner, playerManager)).distinctUntilChanged()
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    private val filteredState = playerManager.configManager.activeConfigFlow
        .transformLatest(EventsFlatMapLatest(configOwner, playerManager)).let {
            FilteredStateFlow(it)
        }

    inner class PlaybackListener : Player.Listener {
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            this@TimelineState.playWhenReady.value = playWhenReady
        }

        override fun onPlaybackStateChanged(state: Int) {
            playbackState.value = state
            // Once idle or ended, seekable stays false until the first frame renders or onRemembered reads the
            // player again.
            if (state == Player.STATE_IDLE || state == Player.STATE_ENDED) {
                seekable.value = false
            }
        }

        override fun onRenderedFirstFrame() {
            // The first rendered frame marks the player seekable again after an idle or ended
            // state.
            seekable.value = true
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            this@TimelineState.playbackSpeed.value = playbackParameters.speed
        }
    }

    // Passes on only VideoEnded events from the upstream flow.
    class FilteredStateFlow(private val upstream: Flow<PlayerEvent>) : Flow<PlayerEvent> {
        override suspend fun collect(collector: FlowCollector<PlayerEvent>) {
            upstream.collect(FilteredCollector(collector))
        }

        class FilteredCollector(private val collector: FlowCollector<PlayerEvent>) : FlowCollector<PlayerEvent> {
            override suspend fun emit(value: PlayerEvent) {
                when (value) {
                    is PlayerEvent.VideoEnded -> collector.emit(value)
                    else -> {}
                }
            }

        }
    }
}
