/*
 * Both are singletons without data, so a collector tells them apart by type or identity alone.
 */
package timeline

import androidx.compose.foundation.interaction.Interaction

// Requests of the player overlay's buttons, sent on the overlay's interaction source (as
// interaction.PlayInteraction and the others are): close the overlay, mark the video as favourite.

object DismissEvent : Interaction

object FavoriteEvent : Interaction
