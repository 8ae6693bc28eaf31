/*
 * Pairs each media item from upstream with a start-position state built from the item's config and
 * the manager's resume position.
 */
package player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import media.selection.SeekTarget
import state.PlayerUiState.PositionState

class InitialStartPositionFlow(
    val upstream: Flow<MediaItem?>,
    val manager: PlayerManager<MediaItem>
) : Flow<Pair<MediaItem?, PositionState?>> {
    override suspend fun collect(collector: FlowCollector<Pair<MediaItem?, PositionState?>>) {
        val innerCollector = object : FlowCollector<MediaItem?> {
            override suspend fun emit(value: MediaItem?) {
                val config = value?.configOrNull()
                // The cases are checked in order: null item, skip flag, no start position, then a
                // range.
                val positionState = when {
                    // No active media yet.
                    value == null -> PositionState()

                    config != null && config.skipStartPosition -> PositionState.Skipped

                    // No explicit start window.
                    config?.startPosition == null ->
                        PositionState()

                    else -> {
                        // The range starts at the resume position in milliseconds when it resolves
                        // to AtPos, and at 0 otherwise. For example, a 30 s start position with no
                        // AtPos gives Range(0, 30000).
                        val start = when (val target = manager.resolveResumePosition(value)) {
                            is SeekTarget.AtPos -> time.Duration.fromRaw(target.position)
                            else -> null
                        }?.inWholeMilliseconds ?: 0L

                        // Reaching this branch means both config and its startPosition are
                        // non-null.
                        val end = config!!.startPosition!!.inWholeMilliseconds

                        PositionState.Range(start, end)
                    }
                }

                collector.emit(value to positionState)
            }
        }

        upstream.collect(innerCollector)
    }
}
