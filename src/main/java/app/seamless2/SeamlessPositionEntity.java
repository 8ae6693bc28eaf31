/*
 * Row of the SeamlessPositionEntity table: a playback position, a duration and a last-watched time
 * stored per profile and video. The adapters write these fields into SQL parameters, and the query
 * builds new instances from result rows. profileId together with videoId is the pair that every
 * UPDATE, DELETE and SELECT in these files filters on.
 */
package app.seamless2;

import app.compose.util.HashCombiner;

import app.ping.EventFormatter;

import kotlinx.datetime.Instant;

import hashing.Hashing;

import kotlin.jvm.internal.Intrinsics;

public final class SeamlessPositionEntity {
    /** The lastWatched value of rows stored before that column existed (schema 6). */
    public static final String DEFAULT_LAST_WATCHED = "1970-01-01T00:00:00Z";
    public final String videoId;
    public final long positionMs;
    public final long durationMs;
    /**
     * Stored as the Instant's text form and read back from that text.
     */
    public final Instant lastWatched;
    public final long profileId;

    /**
     * Unlike in SeamlessPosition, the profile id comes first; videoId and lastWatched must be
     * non-null.
     */
    public SeamlessPositionEntity(long profileId, String videoId, long positionMs, long durationMs, Instant lastWatched) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(lastWatched, "lastWatched");
        this.profileId = profileId;
        this.videoId = videoId;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.lastWatched = lastWatched;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeamlessPositionEntity)) {
            return false;
        }
        SeamlessPositionEntity seamlessPositionEntityVar = (SeamlessPositionEntity) other;
        if (this.profileId != seamlessPositionEntityVar.profileId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoId, seamlessPositionEntityVar.videoId)) {
            return false;
        }
        if (this.positionMs != seamlessPositionEntityVar.positionMs) {
            return false;
        }
        if (this.durationMs != seamlessPositionEntityVar.durationMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastWatched, seamlessPositionEntityVar.lastWatched)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // profileId seeds the chain, then videoId, positionMs and durationMs are folded in and
        // lastWatched's hash is added, covering the five fields that equals compares.
        int hash = Hashing.combine(Hashing.combine(HashCombiner.combineString(Long.hashCode(this.profileId) * 31, 31, this.videoId), 31, this.positionMs), 31, this.durationMs);
        return this.lastWatched.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // EventFormatter.buildHeader starts the text from profileId, videoId and their labels; the
        // remaining fields are appended here.
        return EventFormatter.buildHeader(this.profileId, "SeamlessPositionEntity(profileId=", ", videoId=", this.videoId).append(", positionMs=").append(this.positionMs)
                .append(", durationMS=").append(this.durationMs).append(", lastWatched=").append(this.lastWatched).append(")").toString();
    }
}
