package media.selection

/** A speed the player can play at; the player starts at NORMAL. */
enum class PlaybackSpeed(val speed: Float) {
    NORMAL(1.0f),
}
