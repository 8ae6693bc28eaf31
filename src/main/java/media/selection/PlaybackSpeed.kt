/*
 * Lists the offered playback speeds from slowest to fastest; speed is a rate multiplier, so 0.5
 * plays at half and 2.0 at double speed, and label is a string resource id.
 */
package media.selection

import de.ralvarex.mediathek.tivi.R

/** A speed the player can play at; the player starts at NORMAL. */
enum class PlaybackSpeed(val speed: Float, @JvmField val label: Int) {
    SPEED_0_5(0.5f, R.string.playback_speed_0_5),
    SPEED_0_75(0.75f, R.string.playback_speed_0_75),
    NORMAL(1.0f, R.string.playback_speed_normal),
    SPEED_1_25(1.25f, R.string.playback_speed_1_25),
    SPEED_1_5(1.5f, R.string.playback_speed_1_5),
    SPEED_2(2.0f, R.string.playback_speed_2),
}
