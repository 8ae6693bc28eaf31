/*
 * Emits true when any source option's key equals "dgs", and false otherwise, including for an
 * empty list.
 */
package app.audio

import kotlinx.coroutines.flow.FlowCollector
import media.selection.SourceOption

class HasOptionsCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<List<SourceOption>> {
    override suspend fun emit(value: List<SourceOption>) {
        downstream.emit(value.any { it.source.key() == "dgs" })
    }
}
