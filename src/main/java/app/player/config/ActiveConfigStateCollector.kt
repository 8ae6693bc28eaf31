package app.player.config

import kotlinx.coroutines.flow.FlowCollector
import player.ConfigOwner
import player.MediaItem

internal class ActiveConfigStateCollector(
    private val stateHolder: PlayerConfigStateHolder<MediaItem>,
) {

    /**
     * Emits exactly one pair per call; owner is null when no config is currently set, the media
     * item is sent regardless.
     */
    suspend operator fun invoke(collector: FlowCollector<Pair<ConfigOwner?, MediaItem>>) {
        val owner = stateHolder.currentConfig?.owner
        val mediaSource = stateHolder.mediaItem
        collector.emit(owner to mediaSource)
    }
}
