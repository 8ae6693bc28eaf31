/*
 * Models player states as subclasses of an abstract base, and two are shown: a preparation failure
 * that carries its Throwable and an ended video that carries its media id. Each constructor passes
 * its single field through RuntimeChecks.checkParameter. Its equals, hashCode and toString are all
 * built from that one field.
 */
package app.playback;

import text.MessageFormatter;

import checks.RuntimeChecks;

public abstract class PlayerState {

    public static final class PreparationError extends PlayerState {
        public final Throwable cause;

        public PreparationError(Throwable cause) {
            RuntimeChecks.checkParameter(cause, "cause");
            this.cause = cause;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PreparationError)) {
                return false;
            }
            PreparationError that = (PreparationError) other;
            // Throwable does not override equals, so unless the cause's class does, two errors are
            // equal only when they wrap the very same exception object, even if their messages
            // match.
            return RuntimeChecks.areEqual(this.cause, that.cause);
        }

        @Override
        public final int hashCode() {
            // Matches equals because it delegates to the cause's own hashCode.
            return this.cause.hashCode();
        }

        @Override
        public final String toString() {
            // Uses the cause's toString, which for a plain Throwable gives its class name followed
            // by any message.
            return "PreparationError(cause=" + this.cause + ")";
        }
    }

    public static final class VideoEnded extends PlayerState {
        public final String mediaId;

        public VideoEnded(String mediaId) {
            RuntimeChecks.checkParameter(mediaId, "mediaId");
            this.mediaId = mediaId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VideoEnded)) {
                return false;
            }
            VideoEnded that = (VideoEnded) other;
            // Media ids are compared by string content, so two ended events for the same id are
            // equal.
            return RuntimeChecks.areEqual(this.mediaId, that.mediaId);
        }

        @Override
        public final int hashCode() {
            return this.mediaId.hashCode();
        }

        @Override
        public final String toString() {
            return MessageFormatter.concat("VideoEnded(mediaId=", this.mediaId, ")");
        }
    }
}
