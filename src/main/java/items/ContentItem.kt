package items

/**
 * An item the player overlay offers for selection; the overlay's select button sends it on in a
 * timeline.SelectItemEvent.
 */
interface ContentItem
