/*
 * TrackingFlow strips the video config id from each pair, and FilterByIdCollector passes on only
 * the pairs of one id, so one tagged stream can feed consumers of a single video config.
 */
package tracking

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The events of a flow of (video config id, event) pairs. */
class TrackingFlow(private val upstream: Flow<Pair<String, TrackingEvent>>) : Flow<TrackingEvent> {
    override suspend fun collect(collector: FlowCollector<TrackingEvent>) =
        upstream.collect { collector.emit(it.second) }
}

/** Passes on the (video config id, event) pairs of one video config. */
class FilterByIdCollector(
    private val downstream: FlowCollector<Pair<String, TrackingEvent>>,
    private val id: String,
) : FlowCollector<Pair<String, TrackingEvent>> {
    override suspend fun emit(value: Pair<String, TrackingEvent>) {
        // Compared with equals; a pair with any other id is dropped without any signal.
        if (value.first == id) downstream.emit(value)
    }
}
