package media.selection;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.Player;

import time.Duration;

/**
 * Holds the position resolution for SeekTarget, kept apart from the target types themselves.
 */
public final class SeekTargetKt {
    /**
     * Resolve the position to seek to from this seek target.
     * @return The position to seek to, or -9223372036854775807 when it is unset.
     */
    public static long resolveSeekPosition(SeekTarget seekTarget, Player player) {
        // Both arguments must be non-null; a null fails here before any branch runs.
        Intrinsics.checkNotNullParameter(seekTarget, "<this>");
        Intrinsics.checkNotNullParameter(player, "player");

        if (seekTarget instanceof SeekTarget.CurrentPos) {
            // playback state 4 means ended; -9223372036854775807 marks an unset time
            return player.getPlaybackState() != 4
                    ? player.getCurrentPosition()
                    : -9223372036854775807L;
        } else if (seekTarget instanceof SeekTarget.AtPos) {
            // Converts the stored Duration value to milliseconds, the unit returned for every
            // other branch as well.
            return Duration.toMillis(((SeekTarget.AtPos) seekTarget).position);
        } else if (seekTarget instanceof SeekTarget.AtDefaultPos) {
            // The default and highlight targets carry no absolute time, so both report the unset
            // marker and the caller decides the position.
            return -9223372036854775807L;
        } else if (seekTarget instanceof SeekTarget.AtHighlight) {
            return -9223372036854775807L;
        } else {
            // Reached only for a SeekTarget subtype that none of the branches above recognise.
            throw new NoWhenBranchMatchedException();
        }
    }
}
