/*
 * Computes the arithmetic mean of progress values and emits it to the collector.
 */
package app.download

import kotlinx.coroutines.flow.FlowCollector

class AverageProgressCombiner {
    suspend operator fun invoke(collector: FlowCollector<Float>, array: Array<Float>) {
        // An empty array divides 0f by 0, so NaN is emitted rather than an exception being thrown.
        val result = array.sum() / array.size
        collector.emit(result)
    }
}
