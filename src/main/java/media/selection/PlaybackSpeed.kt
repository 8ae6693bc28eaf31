package media.selection

import de.ralvarex.mediathek.tivi.R

/** A speed the player can play at; the player starts at NORMAL. */
enum class PlaybackSpeed(val speed: Float, @JvmField val label: Int) {
    NORMAL(1.0f, R.string.playback_speed_normal),
}
