/*
 * Closed set of ways to choose a playback position: the player's default, a highlight scene, an
 * explicit position, or staying where playback is. The choices without data expose shared
 * instances with class-based equality and constant hashes, while the two with data compare field
 * by field. SeekTargetKt.resolveSeekPosition turns a target into milliseconds for a media3 Player,
 * giving the unset marker for the default and highlight cases, and for the current position once
 * playback has ended.
 */
package media.selection;

import kotlin.jvm.internal.Intrinsics;
import text.MessageFormatter;
import time.Duration;

/**
 * Defines where playback should be positioned.
 */
public abstract class SeekTarget {
    /**
     * Move to the default position of the player.
     */
    public static final class AtDefaultPos extends SeekTarget {
        /**
         * Shared instance; equals compares by class, so any AtDefaultPos matches it.
         */
        public static final AtDefaultPos instance = new AtDefaultPos();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AtDefaultPos)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1790703014;
        }

        @Override
        public String toString() {
            return "AtDefaultPos";
        }
    }

    /**
     * Use highlight-based seeking.
     *
     * @param sceneId The scene id of the highlight or null if unspecified.
     * @param inHighlightMode Whether highlight mode is enabled.
     */
    public static final class AtHighlight extends SeekTarget {
        public final String sceneId;
        public final boolean inHighlightMode;

        public AtHighlight(String sceneId, boolean inHighlightMode) {
            // sceneId may be null; equals handles that through areEqual and hashCode through a
            // zero hash.
            this.sceneId = sceneId;
            this.inHighlightMode = inHighlightMode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AtHighlight)) {
                return false;
            }
            AtHighlight other = (AtHighlight) o;
            if (!Intrinsics.areEqual(sceneId, other.sceneId)) {
                return false;
            }
            return inHighlightMode == other.inHighlightMode;
        }

        @Override
        public int hashCode() {
            String sceneId = this.sceneId;
            // The hash is sceneHash * 31 + Boolean.hashCode(flag); with a null id and a true flag
            // that is 0 * 31 + 1231 = 1231.
            int result = (sceneId == null ? 0 : sceneId.hashCode()) * 31;
            return Boolean.hashCode(inHighlightMode) + result;
        }

        @Override
        public String toString() {
            return "AtHighlight(sceneId=" + sceneId + ", inHighlightMode=" + inHighlightMode + ")";
        }
    }

    /**
     * Move to a specific player position.
     *
     * @param position The player position to move to.
     */
    public static final class AtPos extends SeekTarget {
        /**
         * Held in the Duration encoding: toString formats it with Duration.toString and
         * resolveSeekPosition converts it with Duration.toMillis.
         */
        public final long position;

        public AtPos(long position) {
            this.position = position;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AtPos)) {
                return false;
            }
            long otherPosition = ((AtPos) o).position;
            return position == otherPosition;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(position);
        }

        @Override
        public String toString() {
            return MessageFormatter.concat("AtPos(position=", Duration.toString(position), ")");
        }
    }

    /**
     * Don't move to any different position - keep staying at the current position.
     */
    public static final class CurrentPos extends SeekTarget {
        /**
         * Shared instance; resolveSeekPosition returns the player's current position for it unless
         * playback has ended.
         */
        public static final CurrentPos instance = new CurrentPos();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CurrentPos)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -773554033;
        }

        @Override
        public String toString() {
            return "CurrentPos";
        }
    }

}
