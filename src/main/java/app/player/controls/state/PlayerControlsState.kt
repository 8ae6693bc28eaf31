package app.player.controls.state

import kotlinx.coroutines.flow.Flow

/** The controls' state as the overlay's effects read it: each event asks to show the controls. */
class PlayerControlsState(@JvmField val showControlsEvents: Flow<Unit>)
