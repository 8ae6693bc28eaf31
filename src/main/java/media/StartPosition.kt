package media

import androidx.media3.common.C
import androidx.media3.common.Player
import media.selection.SeekTarget

/**
 * The position in ms a player starts at for [start], or C.TIME_UNSET where the start has no
 * position of its own (default position, highlights).
 */
fun resolveStartPositionMs(start: SeekTarget, player: Player): Long = when (start) {
    // AtPos holds kotlin.time.Duration's raw value: the amount shifted left by one, the low bit set when it is in ms.
    is SeekTarget.AtPos -> start.position.let { if (it and 1L == 0L) (it shr 1) / 1_000_000 else it shr 1 }
    is SeekTarget.CurrentPos -> player.currentPosition
    else -> C.TIME_UNSET
}
