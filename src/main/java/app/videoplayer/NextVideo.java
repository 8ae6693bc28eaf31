/*
 * Value holder for one next-video entry: an id, a title, a headline and an optional set of images.
 * equals, hashCode and toString cover all four fields, so two entries with the same content are
 * interchangeable, and VideoDetailsContent relies on this when it compares its nextVideo field.
 */
package app.videoplayer;

import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;
import kotlin.jvm.internal.Intrinsics;

public final class NextVideo {
    public final String videoId;
    public final String title;
    public final String headline;
    public final ImageLayouts images;

    /**
     * Nothing is checked here, but hashCode dereferences videoId, title and headline, so those
     * three must be non-null; only images may be null.
     */
    public NextVideo(String videoId, String title, String headline, ImageLayouts images) {
        this.videoId = videoId;
        this.title = title;
        this.headline = headline;
        this.images = images;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NextVideo)) {
            return false;
        }
        NextVideo nextVideo = (NextVideo) other;
        // Fields are compared in declaration order with null-safe equality, and the first mismatch
        // ends the check with false.
        if (!Intrinsics.areEqual(this.videoId, nextVideo.videoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, nextVideo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline, nextVideo.headline)) {
            return false;
        }
        return Intrinsics.areEqual(this.images, nextVideo.images);
    }

    @Override
    public int hashCode() {
        int hash = this.videoId.hashCode();
        int hash2 = (((hash * 31) + this.title.hashCode()) * 31) + this.headline.hashCode();
        ImageLayouts images = this.images;
        // A null images adds 0, so an entry without images hashes as the three-string chain
        // multiplied by 31.
        return (hash2 * 31) + (images != null ? images.hashCode() : 0);
    }

    public String toString() {
        String str = this.videoId;
        String str2 = this.title;
        String str3 = this.headline;
        ImageLayouts images = this.images;
        StringBuilder sb = new StringBuilder("NextVideo(videoId=");
        sb.append(str);
        sb.append(", title=");
        sb.append(str2);
        sb.append(", headline=");
        sb.append(str3);
        sb.append(", images=");
        sb.append(images);
        sb.append(")");
        return sb.toString();
    }
}
