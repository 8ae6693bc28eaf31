/*
 * Play and pause are data-free singletons; start and end requests carry a button index and, as
 * plain classes, compare by identity.
 */
package interaction

import androidx.compose.foundation.interaction.Interaction

// The player controls' requests, sent on the player's interaction source and carried out by
// PlayerControls: play, pause, and the side buttons' actions (start: skip back, end: skip forward).

object PlayInteraction : Interaction

object PauseInteraction : Interaction

class StartActionInteraction(val index: Int) : Interaction

class EndActionInteraction(val index: Int) : Interaction
