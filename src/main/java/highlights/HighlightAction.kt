/*
 * Each constant is a single Interaction instance carrying no data, so a receiver tells requests
 * apart by identity, and a when over the enum covers them all.
 */
package highlights

import androidx.compose.foundation.interaction.Interaction

/**
 * The overlay's highlight-mode requests (the highlight button's actions), sent on the overlay's interaction
 * source as its other requests are and carried out by `PlaybackHighlightAction`, in this order: nothing,
 * play the highlights of a video, play the highlights of a live stream (both start highlight mode at the
 * first scene), stop highlight mode, and close it (stop, and the controller lets go of the player).
 */
enum class HighlightAction : Interaction {
    NONE,
    PLAY_VOD_HIGHLIGHTS,
    PLAY_LIVE_HIGHLIGHTS,
    STOP_HIGHLIGHTS,
    CLOSE_HIGHLIGHTS,
}
