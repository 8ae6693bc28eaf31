/*
 * While the fragment is at least STARTED, three concurrent collectors drive the UI. Full-screen
 * state toggles the fragment root's visibility. The active config, paired with the player pool
 * state and passed through castDifferentFlatMap, toggles the activity's first container. Player
 * states tied to the active config trigger autoplay navigation or the restriction error dialog.
 */
package app.videoplayer

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.ralvarex.android.dorlafen2.ui.handheld.DorlafenHandheldView
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import player.ActiveConfigFlow
import player.EventsFlatMapLatest
import app.playback.PlayerState
import app.cast.flow.castDifferentFlatMap
import app.navigation.navigateToDetail
import androidx.navigation.fragment.findNavController
import app.videoplayer.NetworkRestrictableVideoConfig.PlayRestrictionException
import player.MediaItem
import player2.PlayerInstance
import app.cast.flow.PairConstructor

class ViewsInitAction(
    val fragment: VideoDetailsFragment,
    val view: DorlafenHandheldView
) {
    class PlayerVisibilityCollector(
        val fragment: VideoDetailsFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // true maps to VISIBLE and false to GONE, so a hidden root takes no layout space.
            fragment.binding.root.visibility = if (value) View.VISIBLE else View.GONE
        }
    }

    class ToolbarVisibilityCollector(
        val fragment: VideoDetailsFragment
    ) : FlowCollector<Boolean> {
        /**
         * requireActivity throws if the fragment is detached, and the cast assumes the host is
         * MainActivity.
         */
        override suspend fun emit(value: Boolean) {
            (fragment.requireActivity() as MainActivity).binding.firstContainer.visibility =
                if (value) View.VISIBLE else View.GONE
        }
    }

    class ErrorCollector(
        val fragment: VideoDetailsFragment
    ) : FlowCollector<PlayerState> {
        override suspend fun emit(value: PlayerState) {
            // Navigation needs loaded content, a next video and autoplay enabled; an error needs a
            // PlayRestrictionException cause; any other state is ignored.
            when (value) {
                is PlayerState.VideoEnded -> {
                    (fragment.videoDetailsViewModel.uiState.value as VideoDetailsUiState).contentOrNull()?.nextVideo?.let { next ->
                        if (fragment.videoDetailsViewModel.autoplayMode) {
                            navigateToDetail(
                                fragment.findNavController(),
                                next.videoId
                            )
                        }
                    }
                }
                is PlayerState.PreparationError -> if (value.cause is PlayRestrictionException)
                    fragment.errorDialog.show()
                else -> Unit
            }
        }
    }

    suspend fun run() {
        // Starts the block each time the lifecycle reaches STARTED and cancels it when the
        // lifecycle drops below STARTED.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each collector gets its own child coroutine, so one suspended collect does not hold
            // up the others.
            launch {
                view.fullScreenState
                    .collect(PlayerVisibilityCollector(fragment))
            }
            launch {
                val playerManager = fragment.playerManager
                // Emits nothing until both flows have produced a value, then emits on each new
                // value from either; distinctUntilChanged drops repeated equal configs.
                combine(
                    ActiveConfigFlow(playerManager.configManager.activeConfigFlow).distinctUntilChanged(),
                    playerManager.playerPool.stateFlow,
                    PairConstructor.INSTANCE as suspend (MediaItem?, PlayerInstance?) -> Pair<MediaItem?, PlayerInstance>
                ).transformLatest {
                    // A new pair cancels the block still running for the previous pair, so only
                    // the latest pair's output reaches the toolbar collector.
                    castDifferentFlatMap(it)
                }.collect(
                    ToolbarVisibilityCollector(fragment)
                )
            }
            launch {
                val playerManager = fragment.playerManager
                val viewConfigOwner = fragment.viewConfigOwner
                // The transform is cancelled and rerun for each new active config, so the error
                // collector follows only the current config.
                playerManager.configManager
                    .activeConfigFlow
                    .transformLatest(
                        EventsFlatMapLatest(
                            viewConfigOwner,
                            playerManager
                        )
                    )
                    .collect(ErrorCollector(fragment))
            }
        }
    }
}
