/*
 * Composes the handheld player overlay and the effects around it, all tied to whichever Media3
 * Player the PlayerInstance state holds. A Player.Listener copies seekability, playing and seeks
 * into Compose state. A main-looper tick polls position and duration from the player, and the
 * timeline bar reads them through a ScenePresenterListener. Requests travel the other way over one
 * MutableInteractionSource that several LaunchedEffects collect, so emitters and collectors must
 * share that instance.
 */
package app.home.compose

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.ui.graphics.RectangleShape
import app.audio.PlaybackOptionsMapper
import app.player.controls.DisplayMode
import app.player.controls.ControlsBottomSheet
import app.player.controls.GradientConfig
import app.player.controls.InsetConfig
import app.player.controls.state.InteractionEvent
import app.player3.PlaybackPosition
import playback.control.PlayerPlaybackController
import scene.ScenePresenterListener
import timeline.ui.TimelineData
import uistate.TimelineUiState
import playback.PlayerControls as TrackControls
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.playback3.TimelineState
import app.player.VideoSettingsController
import de.ralvarex.mediathek.tivi.R
import app.player.controls.DisplayTitle
import app.player.controls.SkipIntroConfig
import app.player.controls.VisibilityMode
import interaction.EndActionInteraction
import interaction.PauseInteraction
import interaction.PlayInteraction
import interaction.StartActionInteraction
import player.ConfigOwner
import player.PlayerManager
import player2.PlayerInstance
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.platform.LocalConfiguration
import highlights.HighlightAction
import highlights.HighlightsController
import timeline.ui.ScenePresenter
import tracking.VideoConfigEventEmitter

/**
 * The player's controls overlay over the player view (hosted by `app.content2.ComposeContent`):
 * the timeline bar (`TimelineLayoutKt.TimelineBar` through [ModuleContent]: the play/pause cluster
 * with the skip buttons, the slider, whose drag seeks, the time label and the row's buttons), the
 * settings button, which opens the video settings sheet whose choice is written to the playback
 * settings, and the audio and subtitle button, which opens the playback options sheet whose choice
 * goes to the current player's tracks (both sheets through [ControlsBottomSheet]); shown unless
 * [visibilityMode] is NEVER.
 * The controls send their requests on [interactionSource]; they are carried out on the current
 * player of [playerState].
 */
@Composable
fun PlayerControls(
    playerManager: PlayerManager<*>,
    configOwner: ConfigOwner,
    title: String?,
    contentPadding: Float?,
    displayTitle: DisplayTitle?,
    showSubtitle: Boolean,
    fullscreen: Boolean,
    showTitle: Boolean,
    nextVideoAvailable: Boolean,
    controlOptions: Any?,
    skipIntroConfig: SkipIntroConfig?,
    sizeConfig: Any?,
    visibilityMode: VisibilityMode,
    playerState: State<PlayerInstance?>,
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
) {
    // Swapping the PlayerInstance in playerState recomposes here and re-keys every remember and
    // effect below that takes player or instance.
    val instance = playerState.value
    val player = instance?.player
    // The overlay's state of the current player (playing, loading), as the timeline bar reads it.
    val scope = rememberCoroutineScope()
    // Also keyed on instance, so a new player gets a fresh TimelineState. The scope is cancelled
    // only when the overlay leaves composition.
    val timelineState = remember(playerManager, configOwner, instance) { TimelineState(playerManager, configOwner, instance, scope) }
    // Seeded from the player at once, so the first frame is right before any event arrives; a null
    // player gives false.
    val seekable = remember(player) { mutableStateOf(player?.isCurrentMediaItemSeekable == true) }
    val playing = remember(player) { mutableStateOf(player?.isPlaying == true) }
    // Counts position discontinuities only to serve as a key of the polling effect below. Each
    // seek, even while paused, restarts that effect and refreshes the shown position.
    val seeks = remember(player) { mutableIntStateOf(0) }
    // When player changes, onDispose removes the listener from the old player, so a replaced
    // player stops writing into this state.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onEvents(p: Player, events: Player.Events) {
                seekable.value = p.isCurrentMediaItemSeekable
                playing.value = p.isPlaying
                if (events.contains(Player.EVENT_POSITION_DISCONTINUITY)) seeks.intValue++
            }
        }
        player?.addListener(listener)
        onDispose { player?.removeListener(listener) }
    }
    // The controls' requests go to the current player.
    LaunchedEffect(interactionSource, player) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                // Util.handlePlayButtonAction also prepares an idle player, and seeks an ended one
                // to its default position, before playing. Interactions that match no branch are
                // ignored.
                PlayInteraction -> player?.let(Util::handlePlayButtonAction)
                PauseInteraction -> player?.let(Util::handlePauseButtonAction)
                is StartActionInteraction -> player?.seekBack()
                is EndActionInteraction -> player?.seekForward()
            }
        }
    }
    // The timeline bar follows the player's position while it plays and after each seek, read on
    // the main looper's handler (a coroutine delay would wait on a timer thread of its own).
    val position = remember(player) { mutableFloatStateOf(0f) }
    val duration = remember(player) { mutableFloatStateOf(0f) }
    // Each key change disposes the old tick chain and runs a fresh tick at once. So pausing stops
    // polling, and a seek or a seekability change updates the position once.
    DisposableEffect(player, playing.value, seekable.value, seeks.intValue) {
        val handler = Handler(Looper.getMainLooper())
        val tick = object : Runnable {
            override fun run() {
                if (player == null) return
                position.floatValue = player.currentPosition.toFloat()
                // Media3 reports C.TIME_UNSET, a negative value, while the duration is unknown.
                // That value and zero both become 0f, which the listener treats as no duration.
                duration.floatValue = player.duration.takeIf { it > 0 }?.toFloat() ?: 0f
                // Reposts itself every 500 ms only while playing. When playing flips, the re-keyed
                // effect cancels this chain anyway.
                if (playing.value) handler.postDelayed(this, 500)
            }
        }
        tick.run()
        onDispose { handler.removeCallbacks(tick) }
    }
    // The settings and the audio and subtitle sheets open on the controls' requests; the options
    // mapper of the current player is built once its sheet is asked for.
    val optionsRequested = remember { mutableStateOf(false) }
    // The mapper exists only after the options button has set optionsRequested; until then the
    // sheet gets null.
    val mapper = if (optionsRequested.value && instance != null) {
        remember(instance) { PlaybackOptionsMapper(scope, TrackControls(instance, playerManager, configOwner), playerManager.sessionStore) }
    } else null
    val settings = playerManager.configRepository
    // Composed before the early return, so the sheets stay in composition even when visibilityMode
    // is NEVER or there is no player. The settings controller is rebuilt only for a new
    // repository.
    ControlsBottomSheet(remember(settings) { VideoSettingsController(settings) }, mapper, interactionSource, Modifier, DisplayMode.SIDE_SHEET, RectangleShape)
    if (visibilityMode == VisibilityMode.NEVER || player == null) return
    // The timeline bar (the play/pause cluster, the slider with the time label, the row's buttons)
    // reads the shown position and the item's highlight dots through its data provider.
    val highlights = timelineHighlights(playerManager, configOwner)
    // Rebuilt only when highlights or player change. Position and duration are read inside the
    // lambda at each call, so one listener keeps returning fresh numbers.
    val listener = remember(highlights, player) {
        ScenePresenterListener {
            // Example: duration 600000 and position 125000 give VodPosition(125000, 600000,
            // buffered position). A duration of 0, unknown or not yet polled, gives
            // LegacyVodPosition.
            val shown = if (duration.floatValue > 0f) {
                PlaybackPosition.PositionInfo.VodPosition(position.floatValue.toLong(), duration.floatValue.toLong(), player.bufferedPosition)
            } else PlaybackPosition.LegacyPosition.LegacyVodPosition()
            TimelineData(shown, highlights, null, false, null)
        }
    }
    val presenter = remember(instance) { ScenePresenter(playerManager, instance, configOwner, PlayerPlaybackController(playerManager, configOwner, player), 0L) }
    val sliderInteractions = remember { A.n_2() }
    Box(modifier.fillMaxSize()) {
        AnimatedVisibility(true) {
            ModuleContent(
                TimelineUiState(isCompactScreen(), InsetConfig(), GradientConfig(true, false, false)), timelineState, presenter,
                seekable.value, seekable.value, listener, displayTitle, fullscreen, false, false, false, false, false,
                interactionSource as events.ModifierHolder, sliderInteractions,
            ).invoke(this, currentComposer, 0)
        }
        IconButton({ interactionSource.tryEmit(InteractionEvent.OpenSettings) }, Modifier.align(Alignment.TopEnd)) {
            Icon(Icons.Filled.Settings, stringResource(R.string.player_controls_settings), tint = Color.White)
        }
        // optionsRequested is set before the emit, so the mapper is built on the next composition.
        // The 48 dp end padding places this button beside the settings button; both are aligned
        // TopEnd.
        IconButton({ optionsRequested.value = true; interactionSource.tryEmit(InteractionEvent.OpenSubtitles) }, Modifier.align(Alignment.TopEnd).padding(end = 48.dp)) {
            Icon(Icons.AutoMirrored.Filled.List, stringResource(R.string.player_controls_track_options), tint = Color.White)
        }
    }
}

/**
 * Carries out the overlay's highlight requests ([HighlightAction]s sent on [interactionSource]) on
 * [controller]'s player, tracked for [configOwner]'s item through [tracker]; [onAction] follows each one.
 */
@Composable
fun HighlightEffects(
    tracker: VideoConfigEventEmitter,
    configOwner: ConfigOwner,
    controller: HighlightsController,
    onAction: () -> Unit,
    interactionSource: MutableInteractionSource,
) {
    LaunchedEffect(interactionSource, controller) {
        interactionSource.interactions.collect { interaction ->
            if (interaction is HighlightAction) {
                // collect takes the next emission only after this block returns, so actions are
                // handled one at a time in arrival order.
                PlaybackHighlightAction(interaction, tracker, configOwner, controller).invoke()
                onAction()
            }
        }
    }
}

/**
 * The skip-intro button, sliding in from the end while [visible] says so and the overlay is not
 * [hidden]; its click seeks [scenePresenter] to [skipIntroConfig]'s target.
 */
@Composable
fun SlideInOverlay(
    visible: () -> Boolean,
    skipIntroConfig: SkipIntroConfig?,
    scenePresenter: ScenePresenter,
    hidden: Boolean,
    enabled: Boolean,
    modifier: Modifier,
) {
    // Enter slides the button in from one full width to the right while fading in, and exit
    // reverses it. visible() is read during composition.
    AnimatedVisibility(
        !hidden && visible(), modifier,
        slideInHorizontally { it } + fadeIn(), slideOutHorizontally { it } + fadeOut(),
    ) {
        ClusterTitleContent(skipIntroConfig, enabled, scenePresenter).invoke(this, currentComposer, 0)
    }
}

/**
 * Shows the controls ([onShow]) while they are hidden ([visible] false) and the player does not play,
 * and when a control is pressed or focused while they are hidden.
 */
@Composable
fun ShowAndFocusEffects(
    visible: Boolean,
    interactionSource: MutableInteractionSource,
    timelineState: TimelineState,
    onShow: () -> Unit,
) {
    val playing = timelineState.shouldShowControls()
    LaunchedEffect(visible, playing) {
        // The first effect is keyed on the shouldShowControls() result, so each change of that
        // result or of visible reruns this check. While the controls are hidden and the result is
        // false, onShow is called once per change.
        if (!visible && !playing) onShow()
    }
    LaunchedEffect(visible, interactionSource) {
        // While visible, this effect returns at once. Once visible turns false, it collects until
        // visible turns true, which re-keys the effect and cancels the collection.
        if (!visible) {
            interactionSource.interactions.collect {
                // Only Press and Focus count; releases and unfocus events are ignored.
                if (it is PressInteraction.Press || it is FocusInteraction.Focus) onShow()
            }
        }
    }
}

/** A window narrower than 600 dp (a phone held upright). */
@Composable
fun isCompactScreen(): Boolean = LocalConfiguration.current.screenWidthDp < 600

/**
 * Reading State.value during composition subscribes the caller to later changes of that value.
 */
fun readToggleState(state: State<Boolean>): Boolean = state.value
