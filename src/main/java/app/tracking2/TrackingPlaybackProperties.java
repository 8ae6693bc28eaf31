/*
 * Immutable value holding four playback flags that travel with tracking events. Equality compares
 * the flags field by field, and the class also provides a matching hash and a readable string
 * form.
 */
package app.tracking2;

public final class TrackingPlaybackProperties {
    public final boolean playWhenReady;
    public final boolean firstPlayEventSent;
    public final boolean videoWasPlaying;
    public final boolean wasBuffering;

    public TrackingPlaybackProperties(boolean playWhenReady, boolean firstPlayEventSent, boolean videoWasPlaying, boolean wasBuffering) {
        this.playWhenReady = playWhenReady;
        this.firstPlayEventSent = firstPlayEventSent;
        this.videoWasPlaying = videoWasPlaying;
        this.wasBuffering = wasBuffering;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrackingPlaybackProperties) {
                TrackingPlaybackProperties other = (TrackingPlaybackProperties) obj;
                // A single differing flag makes the objects unequal, so all four must match.
                if (this.playWhenReady != other.playWhenReady || this.firstPlayEventSent != other.firstPlayEventSent || this.videoWasPlaying != other.videoWasPlaying || this.wasBuffering != other.wasBuffering) return false;

                return true;
            }

            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Folds the flags in declaration order with factor 31, where Boolean.hashCode gives 1231
        // for true and 1237 for false. For example, all four false gives
        // ((1237·31+1237)·31+1237)·31+1237 = 38079808.
        int hashCode = Boolean.hashCode(this.playWhenReady);
        hashCode = Boolean.hashCode(this.firstPlayEventSent) + hashCode * 31;
        hashCode = Boolean.hashCode(this.videoWasPlaying) + hashCode * 31;
        return Boolean.hashCode(this.wasBuffering) + hashCode * 31;
    }

    public final String toString() {
        // Produces text such as TrackingPlaybackProperties(playWhenReady=true,
        // firstPlayEventSent=false, videoWasPlaying=false, wasBuffering=false).
        StringBuilder sb = new StringBuilder("TrackingPlaybackProperties(playWhenReady=");
        sb.append(this.playWhenReady).append(", firstPlayEventSent=").append(this.firstPlayEventSent).append(", videoWasPlaying=").append(this.videoWasPlaying).append(", wasBuffering=").append(this.wasBuffering).append(')');
        return sb.toString();
    }
}
