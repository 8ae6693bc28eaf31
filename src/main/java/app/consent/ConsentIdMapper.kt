/*
 * Emits true downstream only when the received set contains customerId, and false for a null set.
 */
package app.consent

import kotlinx.coroutines.flow.FlowCollector

class ConsentIdMapper<T>(
	private val upstream: FlowCollector<Boolean>,
	private val customerId: String
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		upstream.emit(
			(value as Set<*>?)?.contains(customerId) == true
		)
	}
}
