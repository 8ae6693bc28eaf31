package media

import androidx.media3.common.C
import androidx.media3.common.Player
import media.selection.SeekTarget

/**
 * The position in ms a player starts at for [start], or C.TIME_UNSET where the start has no
 * position of its own (default position, highlights).
 */
fun resolveStartPositionMs(start: SeekTarget, player: Player): Long = when (start) {
    is SeekTarget.AtPos -> time.Duration.fromRaw(start.position).inWholeMilliseconds
    is SeekTarget.CurrentPos -> player.currentPosition
    else -> C.TIME_UNSET
}
