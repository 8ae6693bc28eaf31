/*
 * Maps a highlight scene's start to a player position in milliseconds. For example, a window start
 * of 1000000 and a source instant of 1030000 give 30000; without both values, an offset of 42
 * gives 42000.
 */
package scene

import app.highlights.HighlightScene
import kotlin.time.Duration.Companion.seconds

/**
 * Where [scene] starts in the player's time, in milliseconds: for a live window with a known start
 * time, its source instant relative to that start; otherwise its offset in seconds.
 */
fun startOf(scene: HighlightScene, windowStartTimeMs: Long?): Long {
    val source = scene.source
    return if (windowStartTimeMs != null && source != null) {
        source.toEpochMilliseconds() - windowStartTimeMs
    } else {
        scene.offset.seconds.inWholeMilliseconds
    }
}
