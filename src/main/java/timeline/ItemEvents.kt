/*
 * SelectItemEvent carries the chosen item, so each request is a new instance; ShowListEvent is one
 * shared instance with no data.
 */
package timeline

import androidx.compose.foundation.interaction.Interaction
import items.ContentItem

// Requests of the player overlay's select and list buttons, sent on the overlay's interaction source as
// DismissEvent and FavoriteEvent are: select an item, show the list.

class SelectItemEvent(val item: ContentItem) : Interaction

object ShowListEvent : Interaction
