/*
 * Turns each upstream collection into true when it holds more than one element, so empty or
 * single-item collections emit false.
 */
package app.home.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class MultiItemFlow(
	private val upstream: Flow<Collection<*>>) : Flow<Boolean> {

	override suspend fun collect(collector: FlowCollector<Boolean>) {

		upstream.collect { items ->
			collector.emit(items.size > 1)
		}
	}
}
