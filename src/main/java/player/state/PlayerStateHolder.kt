/*
 * A single state flow, starting at null, that gives each collector the latest prepare status as
 * soon as it subscribes.
 */
package player.state

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the prepare status of the player manager; null before anything was prepared. */
class PlayerStateHolder {
    val stateFlow = MutableStateFlow<PrepareStatus?>(null)
}
