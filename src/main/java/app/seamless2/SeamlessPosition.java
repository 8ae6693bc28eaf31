/*
 * Immutable value pairing a video id with a playback position, a duration and the time it was last
 * watched, and carrying no profile id. Equality, hashing and the text form all use the same four
 * fields.
 */
package app.seamless2;

import kotlinx.datetime.Instant;

import hashing.Hashing;

public final class SeamlessPosition {
    public final String videoId;
    public final long positionMs;
    public final long durationMs;
    public final Instant lastWatched;

    /**
     * A null videoId or lastWatched fails the check and throws at once; the two longs accept any
     * value, negatives included.
     */
    public SeamlessPosition(String videoId, long positionMs, long durationMs, Instant lastWatched) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoId, "videoId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastWatched, "lastWatched");
        this.videoId = videoId;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.lastWatched = lastWatched;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeamlessPosition)) {
            return false;
        }
        SeamlessPosition seamlessPosition = (SeamlessPosition)obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.videoId, seamlessPosition.videoId)) {
            return false;
        }
        if (this.positionMs != seamlessPosition.positionMs) {
            return false;
        }
        if (this.durationMs != seamlessPosition.durationMs) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastWatched, seamlessPosition.lastWatched)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with videoId's hash times 31, folds in positionMs and durationMs through
        // Hashing.combine, then adds lastWatched's hash, so instances that are equal under equals
        // hash the same.
        int hash = Hashing.combine(Hashing.combine(this.videoId.hashCode() * 31, 31, this.positionMs), 31, this.durationMs);
        return this.lastWatched.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The label reads durationMS, matching the entity's column name, while the field itself is
        // durationMs.
        return "SeamlessPosition(videoId=" + this.videoId + ", positionMs=" + this.positionMs + ", durationMS=" + this.durationMs + ", lastWatched=" + this.lastWatched + ")";
    }
}
