package app.home.compose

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
import app.playback3.TimelineState
import app.player.controls.DisplayTitle
import app.player.controls.SkipIntroConfig
import app.player.controls.TitleLayoutKt
import app.player.controls.VisibilityMode
import interaction.EndActionInteraction
import interaction.PauseInteraction
import interaction.PlayInteraction
import interaction.StartActionInteraction
import player.ConfigOwner
import player.PlayerManager
import player2.PlayerInstance

/**
 * The player's controls overlay over the player view (hosted by `app.content2.ComposeContent`):
 * the central play/pause cluster with the skip buttons, shown unless [visibilityMode] is NEVER.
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
    enabled: Boolean,
    controlOptions: Any?,
    skipIntroConfig: SkipIntroConfig?,
    sizeConfig: Any?,
    visibilityMode: VisibilityMode,
    playerState: State<PlayerInstance?>,
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
) {
    val instance = playerState.value
    val player = instance?.player
    // The overlay's state of the current player (playing, loading), as the timeline bar reads it.
    val scope = rememberCoroutineScope()
    val timelineState = remember(playerManager, configOwner, instance) { TimelineState(playerManager, configOwner, instance, scope) }
    val seekable = remember(player) { mutableStateOf(player?.isCurrentMediaItemSeekable == true) }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onEvents(p: Player, events: Player.Events) {
                seekable.value = p.isCurrentMediaItemSeekable
            }
        }
        player?.addListener(listener)
        onDispose { player?.removeListener(listener) }
    }
    // The controls' requests go to the current player.
    LaunchedEffect(interactionSource, player) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                PlayInteraction -> player?.let(Util::handlePlayButtonAction)
                PauseInteraction -> player?.let(Util::handlePauseButtonAction)
                is StartActionInteraction -> player?.seekBack()
                is EndActionInteraction -> player?.seekForward()
            }
        }
    }
    if (visibilityMode == VisibilityMode.NEVER) return
    Box(modifier.fillMaxSize()) {
        TitleLayoutKt.TitleSection(
            timelineState.shouldShowControls(),
            timelineState.isLoading(),
            enabled && seekable.value,
            enabled && seekable.value,
            Modifier.align(Alignment.Center),
            interactionSource,
            S.k_2.w(androidx.compose.runtime.currentComposer),
            0,
        )
    }
}
