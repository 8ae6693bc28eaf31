/*
 * Models where playback stands as a small hierarchy of immutable values: legacy VOD and live
 * markers, a live marker, and PositionInfo variants that expose current, maximum and buffered
 * positions. Every variant defines value equality, a hash and a readable toString. Seeking builds
 * a new object through withCurrentPosition instead of changing fields. Variants are told apart by
 * class, so LegacyLivePosition and LivePosition never compare equal, although both print Live.
 */
package app.player3;

import java.util.Objects;

public abstract class PlaybackPosition
    // The timeline row's select button sends the position shown as its item.
    implements items.ContentItem
{
    /**
     * Non-final grouping class for the legacy variants; it adds no state of its own.
     */
    public static class LegacyPosition
        extends PlaybackPosition
    {
        public static final class LegacyVodPosition
            extends LegacyPosition
        {
            public final long startPosMs;
            /**
             * Boxed so that null can mean no known maximum; equality and hash treat null as a
             * distinct value.
             */
            public final Long expectedMaxPosMs;

            /**
             * Defaults to a start of 0 with no expected maximum.
             */
            public LegacyVodPosition() {
                this(0L, null);
            }

            /**
             * @param startPosMs start position of the video player
             * @param expectedMaxPosMs expected maximum position, may be null
             */
            public LegacyVodPosition(long startPosMs, Long expectedMaxPosMs) {
                this.startPosMs = startPosMs;
                this.expectedMaxPosMs = expectedMaxPosMs;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof LegacyVodPosition)) {
                    return false;
                }
                LegacyVodPosition other = (LegacyVodPosition) o;
                if (startPosMs != other.startPosMs) {
                    return false;
                }
                // Objects.equals makes two null maxima equal, and a null maximum never equals a
                // number.
                if (!Objects.equals(expectedMaxPosMs, other.expectedMaxPosMs)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Example: startPosMs 1 with a null maximum hashes to 31; with a maximum of 10 it
                // hashes to 41.
                int result = Long.hashCode(startPosMs) * 31;
                Long maxPos = expectedMaxPosMs;
                return result + (maxPos == null ? 0 : maxPos.hashCode());
            }

            @Override
            public final String toString() {
                // Prints expectedMaxPosMs=null when no maximum is set, and shares the Vod prefix
                // with VodPosition's output.
                return "Vod(startPosMs=" + startPosMs + ", expectedMaxPosMs=" + expectedMaxPosMs + ")";
            }
        }

        public static final class LegacyLivePosition
            extends LegacyPosition
        {
            /**
             * Stateless, so equality and hash depend only on the class.
             */
            public static final LegacyLivePosition INSTANCE = new LegacyLivePosition();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof LegacyLivePosition)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -686832613;
            }

            @Override
            public final String toString() {
                return "Live";
            }
        }
    }


    /**
     * Kept separate from LegacyLivePosition: instanceof never crosses the two classes, so they are
     * unequal even though both print Live.
     */
    public static final class LivePosition
        extends PlaybackPosition
    {
        public static final LivePosition INSTANCE = new LivePosition();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LivePosition)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1832534057;
        }

        @Override
        public final String toString() {
            return "Live";
        }
    }


    /**
     * Common view of seekable positions, so callers can read the three positions through the
     * getters without knowing the concrete variant.
     */
    public abstract static class PositionInfo
        extends PlaybackPosition
    {
        public abstract long getBufferedPosition();

        public abstract long getCurrentPosition();

        public abstract long getMaxPosition();

        /**
         * Implementations return a new object rather than changing the receiver; which other
         * fields follow the new position depends on the variant.
         */
        public abstract PositionInfo withCurrentPosition(long currentPos);


        public static final class VodPosition
            extends PositionInfo
        {
            public final long currentPosition;
            public final long maxPosition;
            public final long bufferedPosition;

            /**
             * No ordering between the current, maximum and buffered positions is enforced.
             */
            public VodPosition(long currentPosition, long maxPosition, long bufferedPosition) {
                this.currentPosition = currentPosition;
                this.maxPosition = maxPosition;
                this.bufferedPosition = bufferedPosition;
            }

            @Override
            public final long getBufferedPosition() {
                return bufferedPosition;
            }

            @Override
            public final long getCurrentPosition() {
                return currentPosition;
            }

            @Override
            public final long getMaxPosition() {
                return maxPosition;
            }

            @Override
            public final PositionInfo withCurrentPosition(long currentPos) {
                // Only the current position changes; the maximum and buffered positions are copied
                // as they are.
                return new VodPosition(currentPos, maxPosition, bufferedPosition);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof VodPosition)) {
                    return false;
                }
                VodPosition other = (VodPosition) o;
                if (currentPosition != other.currentPosition) {
                    return false;
                }
                if (maxPosition != other.maxPosition) {
                    return false;
                }
                // All three positions must match; the order of the checks only lets a mismatch
                // return early.
                return bufferedPosition == other.bufferedPosition;
            }

            @Override
            public final int hashCode() {
                // Example: positions 1, 2 and 3 give (1*31+2)*31+3 = 1026.
                int result = Long.hashCode(currentPosition);
                result = result * 31 + Long.hashCode(maxPosition);
                return result * 31 + Long.hashCode(bufferedPosition);
            }

            @Override
            public final String toString() {
                return "Vod(currentPos=" + currentPosition + ", maxPos=" + maxPosition
                        + ", bufferedPosition=" + bufferedPosition + ")";
            }
        }

        public static final class LiveSeekablePosition
            extends PositionInfo
        {
            public final long currentPosition;
            public final long maxPosition;
            public final long bufferedPosition;
            /**
             * In instances built by withCurrentPosition this holds maxPosition minus
             * currentPosition; the constructor accepts any value.
             */
            public final long liveOffset;
            public final long firstWindowStartTimeMs;

            public LiveSeekablePosition(long currentPosition,
                                        long maxPosition,
                                        long bufferedPosition,
                                        long liveOffset,
                                        long firstWindowStartTimeMs)
            {
                this.currentPosition = currentPosition;
                this.maxPosition = maxPosition;
                this.bufferedPosition = bufferedPosition;
                this.liveOffset = liveOffset;
                this.firstWindowStartTimeMs = firstWindowStartTimeMs;
            }

            @Override
            public final long getBufferedPosition() {
                return bufferedPosition;
            }

            @Override
            public final long getCurrentPosition() {
                return currentPosition;
            }

            @Override
            public final long getMaxPosition() {
                return maxPosition;
            }

            @Override
            public final PositionInfo withCurrentPosition(long currentPos) {
                long maxPos = maxPosition;
                // The live offset is recomputed from the new position: a maximum of 60000 and a
                // current position of 45000 give an offset of 15000, while the buffered position
                // and the window start are kept.
                return new LiveSeekablePosition(currentPos, maxPos, bufferedPosition, maxPos - currentPos,
                        firstWindowStartTimeMs);
            }

            @Override
            public final boolean equals(Object o) {
                // This inverts the usual order: the same reference is equal at once, and any other
                // object must be a LiveSeekablePosition with all five fields matching.
                if (this != o) {
                    if (o instanceof LiveSeekablePosition) {
                        LiveSeekablePosition other = (LiveSeekablePosition) o;
                        if (currentPosition == other.currentPosition && maxPosition == other.maxPosition
                                && bufferedPosition == other.bufferedPosition && liveOffset == other.liveOffset
                                && firstWindowStartTimeMs == other.firstWindowStartTimeMs) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                int result = Long.hashCode(currentPosition);
                result = result * 31 + Long.hashCode(maxPosition);
                result = result * 31 + Long.hashCode(bufferedPosition);
                result = result * 31 + Long.hashCode(liveOffset);
                // start offset is always 0
                result = result * 31 + Long.hashCode(0L);
                // The fixed zero term still multiplies the running hash by 31, so removing it
                // would change every hash value.
                return result * 31 + Long.hashCode(firstWindowStartTimeMs);
            }

            @Override
            public final String toString() {
                // Prints startOffset=0 as a fixed field, matching the constant term in hashCode.
                return "LiveSeekable(currentPos=" + currentPosition + ", maxPos=" + maxPosition
                        + ", bufferedPosition=" + bufferedPosition + ", liveOffset=" + liveOffset
                        + ", startOffset=0, firstWindowStartTimeMs=" + firstWindowStartTimeMs + ")";
            }
        }
    }
}
