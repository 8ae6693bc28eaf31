/*
 * Value pairing a remaining playback time with optional teaser data; equality, hashing and
 * toString all use both fields.
 */
package app.videoplayer;

import de.ralvarex.mediathek.tivi.data.content.TimeIsOverTeaserData;
import kotlin.jvm.internal.Intrinsics;

public final class OvertimeInfo {
    public final int remainingPlaybackTime;
    public final TimeIsOverTeaserData teaserData;

    public OvertimeInfo(int remainingPlaybackTime, TimeIsOverTeaserData teaserData) {
        this.remainingPlaybackTime = remainingPlaybackTime;
        this.teaserData = teaserData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OvertimeInfo)) {
            return false;
        }
        OvertimeInfo overtimeInfo = (OvertimeInfo) other;
        // The int is compared first, so the teaser equality check runs only when the times match.
        if (this.remainingPlaybackTime != overtimeInfo.remainingPlaybackTime) {
            return false;
        }
        return Intrinsics.areEqual(this.teaserData, overtimeInfo.teaserData);
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself: a time of 5 with no teaser data hashes to 5 *
        // 31 + 0 = 155.
        int timeHash = Integer.hashCode(this.remainingPlaybackTime);
        TimeIsOverTeaserData teaserData = this.teaserData;
        return (timeHash * 31) + (teaserData != null ? teaserData.hashCode() : 0);
    }

    public String toString() {
        return "OvertimeInfo(remainingPlaybackTime=" + this.remainingPlaybackTime + ", teaserData=" + this.teaserData + ")";
    }
}
