package app.consent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Intermediate class that maps the [Flow] of the available consent ids
 * to a [Flow] telling whether no consent ids have been received yet.
 */
class ConsentStateFlow(
	private val source: MutableStateFlow<Set<String>?>
) : Flow<Boolean> {
	/**
	 * Each collection subscribes to source afresh, so the current value, null or a set, is emitted
	 * first.
	 */
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		source.collect(ConsentSetMapper(collector))
	}
}
