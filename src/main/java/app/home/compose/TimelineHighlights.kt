/*
 * Turns the active config's highlights state into slider dots. flatMapLatest switches to the
 * highlights flow of each newly active config, collectAsState starts from null, and only a Loaded
 * state yields dots.
 */
package app.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.highlights.HighlightsState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import player.ConfigOwner
import player.HighlightsStateFlatMapLatest
import player.PlayerManager
import scene.startOf
import timeline.ui.SliderValue
import timeline.ui.TimelineScene

/**
 * The timeline bar's highlight dots: one per loaded highlight scene of [configOwner]'s item (from its
 * start, for its length, in milliseconds), or null while the item has none.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Composable
internal fun timelineHighlights(playerManager: PlayerManager<*>, configOwner: ConfigOwner): SliderValue? {
    // Remembered per manager and config owner, so recomposition keeps collecting one flow instead
    // of restarting it.
    val states = remember(playerManager, configOwner) {
        playerManager.configManager.activeConfigFlow.flatMapLatest(HighlightsStateFlatMapLatest(configOwner, playerManager))
    }
    val state = states.collectAsState(null).value as? HighlightsState.Loaded ?: return null
    return remember(state) {
        SliderValue.Dots(
            state.highlightsData.map { scene ->
                val start = startOf(scene, null)
                // Lengths are seconds scaled to milliseconds: a start of 60000 and a length of 30
                // end at 90000.
                TimelineScene(start, start + scene.length * 1000L, persistentListOf(scene))
            }.toImmutableList(),
        )
    }
}
