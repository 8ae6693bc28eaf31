/*
 * Holds the player in a public, mutable field; after reset the field is null, so every reader must
 * handle null.
 */
package highlights

import player2.PlayerInstance

/**
 * The overlay's highlight mode for the player instance [multiverseProvider], whose highlight listener
 * (`getSubtitles()`) plays the highlight scenes; null while there is none.
 */
class HighlightsController(@JvmField var multiverseProvider: PlayerInstance?) {
    /** Closes for good: the controller lets go of the player, so later highlight requests do nothing. */
    fun reset() {
        multiverseProvider = null
    }
}
