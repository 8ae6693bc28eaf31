package playerui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import de.ralvarex.android.dorlafen2.ui.handheld.DorlafenHandheldView
import player.MediaItem
import player.PlayerManager
import player.ViewConfigOwner

/**
 * Shows the current player of [manager] in a media3 PlayerView; its fullscreen button hands on to
 * the listener set on [view].
 */
@Composable
fun PlayerContent(view: DorlafenHandheldView, manager: PlayerManager<MediaItem>, viewConfigOwner: ViewConfigOwner) {
    val instance by manager.playerPool.stateFlow.collectAsState()
    AndroidView(
        factory = { context ->
            PlayerView(context).apply {
                setFullscreenButtonClickListener { view.onFullScreenClick?.invoke() }
            }
        },
        update = { it.player = instance?.player },
    )
}
