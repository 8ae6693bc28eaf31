package app.content2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream item to its Data form, or null when the item is any other ContentItem kind.
 */
class MappedFlow(private val upstream: Flow<ContentItem>) : Flow<ContentItem.Data?> {

    fun MappingCollector(downstream: FlowCollector<ContentItem.Data?>) = object : FlowCollector<ContentItem> {
        override suspend fun emit(value: ContentItem) {
            // Non-Data items are passed on as null rather than dropped, so emissions stay one per
            // upstream item.
            return downstream.emit((value as? ContentItem.Data))
        }
    }

    override suspend fun collect(collector: FlowCollector<ContentItem.Data?>) {
        upstream.collect(MappingCollector(collector))
    }
}
