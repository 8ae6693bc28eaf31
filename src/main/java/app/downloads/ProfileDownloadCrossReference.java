/*
 * Value pairing a videoId with a long id, with equality, hashing and text form over both fields.
 */
package app.downloads;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDownloadCrossReference {
    public final long id;
    public final String videoId;

    /**
     * Arguments come as (videoId, id), the reverse of the field order; videoId must be non-null.
     */
    public ProfileDownloadCrossReference(String videoId, long id) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        this.videoId = videoId;
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileDownloadCrossReference)) {
            return false;
        }
        ProfileDownloadCrossReference profileDownloadCrossReference = (ProfileDownloadCrossReference) obj;
        if (!Intrinsics.areEqual(this.videoId, profileDownloadCrossReference.videoId) || this.id != profileDownloadCrossReference.id) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Long.hashCode(id) + videoId.hashCode() * 31; for example, videoId "a" and id 2 give 2 +
        // 97 * 31 = 3009.
        return Long.hashCode(this.id) + (this.videoId.hashCode() * 31);
    }

    public final String toString() {
        return "ProfileDownloadCrossReference(videoId=" + this.videoId + ", id=" + this.id + ")";
    }
}
