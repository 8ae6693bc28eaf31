package app.consent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the received consents to `true` while the received set is still `null`
 * and to `false` once a set has been received.
 */
class ConsentSetMapper<T>(
	private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
	/**
	 * True while nothing has been received; an empty set still counts as received and maps to
	 * false.
	 */
	override suspend fun emit(value: T) {
		downstream.emit(value as Set<*>? == null)
	}
}
