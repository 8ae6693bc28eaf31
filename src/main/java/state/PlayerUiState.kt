package state

/** What the player's screen shows of the current item. */
class PlayerUiState {
    /** Where the current item starts: nothing known yet (the plain instance), skipped, or a range in milliseconds. */
    open class PositionState {
        /** From the resumed position (or 0) to the item's configured start position. */
        data class Range(val start: Long, val end: Long) : PositionState()

        /** The item starts elsewhere than at a position (a highlight scene). */
        data object Skipped : PositionState()
    }
}
