/*
 * Judges whether playback looks stalled, using a 30-second threshold and a 10-second window
 * computed once when the class loads.
 */
package app.player2;

import math.Rounding;

import time.Duration;
import kotlin.time.DurationUnit;

import utils.StringResources;

public final class PlaybackTiming {
    public static final int DEFAULT_FLAGS;
    public static final long RECOVERY_WINDOW;
    public static final long STALL_THRESHOLD;
    
    static {
        DEFAULT_FLAGS = 0;
        int initMarker = Duration.INIT_MARKER;
        DurationUnit seconds = DurationUnit.SECONDS;
        STALL_THRESHOLD = StringResources.toDuration(30, seconds);
        RECOVERY_WINDOW = StringResources.toDuration(10, seconds);
    }

    /**
     * True only when position is at least 30 s, below 98% of the buffered position, and still more
     * than 10 s behind it. Example: 60 s with 100 s buffered gives 60 < 98 and 70 < 100, so true;
     * 95 s gives 105 ≥ 100, so false.
     */
    public static boolean isStalled(long positionMs, long bufferedPositionMs) {
        if (Duration.compareTo(positionMs, PlaybackTiming.STALL_THRESHOLD) >= 0) {
            // 98% of bufferedPositionMs
            int rounded = Rounding.toInt(0.98);
            long timeout;
            if (rounded == 0.98) {
                timeout = Duration.times(bufferedPositionMs, rounded);
            } else {
                // The lowest bit of bufferedPositionMs selects the unit that the 98% product is
                // computed in as a double and converted back from.
                DurationUnit durationUnit = ((int) bufferedPositionMs & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
                timeout = StringResources.toDurationDouble(Duration.toDouble(bufferedPositionMs, durationUnit) * 0.98, durationUnit);
            }
            if (Duration.compareTo(positionMs, timeout) < 0
                && Duration.compareTo(Duration.plus(positionMs, PlaybackTiming.RECOVERY_WINDOW), bufferedPositionMs) < 0) {
                return true;
            }
        }
        return false;
    }
}
