package player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import app.player.state.OwnerState

/**
 * Maps owner and item pairs to Self, Other or None, switching to the latest upstream value.
 */
class OwnerStateFlatMapLatest(
    val config: ConfigOwner
) {
    fun observe(
        upstream: Flow<Triple<MediaItem?, ConfigOwner?, MediaItem?>>
    ): Flow<OwnerState> =
        upstream.flatMapLatest { (configItem, owner, actualItem) ->
            when {
                config == owner -> flowOf(OwnerState.Self) // current owner
                // Only this owner's item under another owner reports Other, carrying whether
                // that owner is in picture-in-picture mode.
                configItem != null && actualItem != null && !configItem.isIdDifferent(actualItem) -> {
                    val changingConfig =
                        owner?.isInPipModeFlow ?: flowOf(false)
                    object : Flow<OwnerState> {
                        override suspend fun collect(collector: FlowCollector<OwnerState>) {
                            changingConfig.collect(OwnerStateMapper(collector))
                        }
                    }
                }
                else -> flowOf(OwnerState.None) // no active item, or another item
            }
        }
}
