package playerui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import app.home.compose.PlayerControls
import app.player.controls.VisibilityMode
import de.ralvarex.android.dorlafen2.ui.handheld.DorlafenHandheldView
import player.MediaItem
import player.PlayerManager
import player.ViewConfigOwner

/**
 * Shows the current player of [manager] in a media3 PlayerView (its fullscreen button hands on to
 * the listener set on [view]) with the player's controls overlay, whose requests come on the view's
 * player interactions.
 */
@Composable
fun PlayerContent(view: DorlafenHandheldView, manager: PlayerManager<MediaItem>, viewConfigOwner: ViewConfigOwner) {
    val instance = manager.playerPool.stateFlow.collectAsState()
    Box {
        AndroidView(
            factory = { context ->
                PlayerView(context).apply {
                    setFullscreenButtonClickListener { view.onFullScreenClick?.invoke() }
                }
            },
            update = {
                it.player = instance.value?.player
                view.trackController = instance.value?.metadata
            },
        )
        PlayerControls(
            manager, viewConfigOwner, null, null, null, false, false, false, true, null, null, null,
            VisibilityMode.DEFAULT, instance, Modifier, view.playerInteractions,
        )
    }
}
