package app.player.labels

import androidx.compose.foundation.interaction.Interaction

// The request of the timeline row's fullscreen button (enter or leave fullscreen, as its label says), sent on the
// overlay's interaction source like the row's other buttons' requests.

object FullscreenToggleEvent : Interaction
