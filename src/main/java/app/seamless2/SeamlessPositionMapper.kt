package app.seamless2

/** The stored row as the position the player and the lists use. */
fun SeamlessPositionEntity.toSeamlessPosition() = SeamlessPosition(videoId, positionMs, durationMs, lastWatched)
