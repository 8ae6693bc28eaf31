package playerui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import app.home.compose.PlayerControls
import app.player.controls.VisibilityMode
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.android.dorlafen2.ui.handheld.DorlafenHandheldView
import player.MediaItem
import player.PlayerManager
import player.ViewConfigOwner

/**
 * Shows the current player of [manager] in a media3 PlayerView without its own controller, under the
 * app's controls overlay (whose requests come on the view's player interactions) and a fullscreen
 * button that hands on to the listener set on [view].
 */
@Composable
fun PlayerContent(view: DorlafenHandheldView, manager: PlayerManager<MediaItem>, viewConfigOwner: ViewConfigOwner) {
    val instance = manager.playerPool.stateFlow.collectAsState()
    Box {
        AndroidView(
            factory = { context ->
                // the app's own overlay below stands in for media3's controller
                PlayerView(context).apply { useController = false }
            },
            update = { it.player = instance.value?.player },
        )
        PlayerControls(
            manager, viewConfigOwner, null, null, null, false, false, false, true, null, null, null,
            VisibilityMode.DEFAULT, instance, Modifier, view.playerInteractions,
        )
        IconButton({ view.onFullScreenClick?.invoke() }, Modifier.align(Alignment.BottomEnd)) {
            Icon(painterResource(R.drawable.player_fullscreen), stringResource(R.string.player_controls_fullscreen), tint = Color.White)
        }
    }
}
