/*
 * Turns the highlight state flow into a Boolean flow that is true unless highlight seeking is
 * disabled or a scene or scene-id seek is pending.
 */
package player2

// Maps LocalHighlightSeekDelegate.HighlightState to boolean enabled state
// Delegates to source flow and maps states to enabled boolean
class HighlightSeekMapper(
    private val source: kotlinx.coroutines.flow.MutableStateFlow<LocalHighlightSeekDelegate.HighlightState>
) : kotlinx.coroutines.flow.Flow<Boolean> {

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        // Each collection subscribes to the state flow again. The collector first gets the current
        // value and then every change, and it runs until cancelled.
        source.collect(object : kotlinx.coroutines.flow.FlowCollector<LocalHighlightSeekDelegate.HighlightState> {
            override suspend fun emit(value: LocalHighlightSeekDelegate.HighlightState) {
                // Disabled is matched by equality with its single instance, and the two pending
                // states by type. Any other state maps to true.
                collector.emit(
                    value != LocalHighlightSeekDelegate.HighlightState.DisabledState.INSTANCE &&
                    value !is LocalHighlightSeekDelegate.HighlightState.PendingSeekSceneState &&
                    value !is LocalHighlightSeekDelegate.HighlightState.PendingSeekSceneIdState
                )
            }
        })
    }
}
