/*
 * Maps a StateFlow of source options to a Boolean flow through HasOptionsCollector; like any
 * StateFlow collection, it never completes by itself.
 */
package app.audio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import media.selection.SourceOption

class HasOptionsFlow(
    private val upstream: StateFlow<List<SourceOption>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(HasOptionsCollector(collector))
}
