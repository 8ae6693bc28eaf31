/*
 * Immutable holder that pairs display and video parameters with a list of extra static parameters,
 * with equality and hash computed field by field. Any of the three fields may be null, and a null
 * field counts as 0 in the hash.
 */
package tracking.data;

import Fb.h_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MediaMetadata {
    public final DisplayParams displayParams;
    public final VideoParams videoParams;
    public final List<h_2> additionalStaticParams;

    /**
     * The list is stored as given, so later changes to it show through here and alter equality and
     * hash.
     */
    public MediaMetadata(DisplayParams displayParams, VideoParams videoParams, ArrayList additionalStaticParams) {
        this.displayParams = displayParams;
        this.videoParams = videoParams;
        this.additionalStaticParams = additionalStaticParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaMetadata)) {
            return false;
        }
        MediaMetadata mediaMetadata = (MediaMetadata) obj;
        if (!Intrinsics.areEqual(this.displayParams, mediaMetadata.displayParams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoParams, mediaMetadata.videoParams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalStaticParams, mediaMetadata.additionalStaticParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DisplayParams displayParams2 = this.displayParams;
        int i = 0;
        // The result equals ((d*31+0)*31+v)*31+l, with a fixed zero slot between display and
        // video. With all fields null, the hash is 0.
        int hashCode = (displayParams2 == null ? 0 : displayParams2.hashCode()) * 31 * 31;
        VideoParams videoParams2 = this.videoParams;
        if (videoParams2 != null) {
            i = videoParams2.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        List<h_2> list = this.additionalStaticParams;
        return i2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed form also lists userParams, always as null, which equality and hash do not
        // consider.
        return "PianoTrackingData(displayParams=" + this.displayParams + ", userParams=" + null + ", videoParams=" + this.videoParams + ", additionalStaticParams=" + this.additionalStaticParams + ")";
    }
}
