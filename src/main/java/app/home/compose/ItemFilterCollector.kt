package app.home.compose

import action.PlayerAction
import app.playback3.PlaybackItemAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps upstream collector and filters all dispatched actions apart from PlaybackItemAction instances.
 */
class ItemFilterCollector(
	private val downstream: FlowCollector<PlayerAction>

) : FlowCollector<PlayerAction> {

	override suspend fun emit(value: PlayerAction) {
		// Every other action is dropped, so downstream only ever sees PlaybackItemAction.
		if (value is PlaybackItemAction) {
			downstream.emit(value)
		}
	}
}
