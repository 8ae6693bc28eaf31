/*
 * Emits one snapshot pair: the owner of the holder's active config, null when there is none, and
 * the holder's current config, both read at call time.
 */
package app.player.config

import kotlinx.coroutines.flow.FlowCollector
import player.ConfigOwner
import player.MediaItem

internal class ActiveConfigStateCollector<VideoConfig : MediaItem>(
    private val stateHolder: PlayerConfigStateHolder<VideoConfig>,
) {

    suspend operator fun invoke(collector: FlowCollector<Pair<ConfigOwner?, VideoConfig?>>) {
        val owner = stateHolder.activeConfig?.configOwner
        val mediaSource = stateHolder.currentConfig
        collector.emit(owner to mediaSource)
    }
}
