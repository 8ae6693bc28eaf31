package player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import state.OwnerState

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
                // Only an unsupported item under another owner reports Other, carrying whether
                // that owner is changing configurations.
                configItem != null && actualItem != null && !configItem.isSupported(actualItem) -> {
                    val changingConfig =
                        owner?.isChangingConfigurations() ?: flowOf(false)
                    object : Flow<OwnerState> {
                        override suspend fun collect(collector: FlowCollector<OwnerState>) {
                            changingConfig.collect(OwnerStateMapper(collector))
                        }
                    }
                }
                else -> flowOf(OwnerState.None) // no active item, or item supported
            }
        }
}
