/*
 * Immutable pair of nullable season and episode number strings, compared and hashed field by
 * field.
 */
package tracking.data;

import text.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class VideoParams {
    public final String seasonNumber;
    public final String episodeNumber;

    public VideoParams(String seasonNumber, String episodeNumber) {
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoParams)) {
            return false;
        }
        VideoParams videoParams = (VideoParams) obj;
        // areEqual treats two nulls as equal, so two instances that both lack a number still
        // compare equal.
        if (!Intrinsics.areEqual(this.seasonNumber, videoParams.seasonNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeNumber, videoParams.episodeNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.seasonNumber;
        int i = 0;
        // The hash is season*31+episode, with null counting as 0. For season "1" and a null
        // episode, that is 49*31=1519.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.episodeNumber;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return Strings.concat("VideoParams(seasonNumber=", this.seasonNumber, ", episodeNumber=", this.episodeNumber, ")");
    }
}
