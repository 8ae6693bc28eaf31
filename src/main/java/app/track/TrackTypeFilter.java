/*
 * Sequence predicate that keeps a Tracks.Group only if it has at least one track, its media track
 * group type equals trackType, and it is currently selected.
 */
package app.track;

import kotlin.jvm.functions.Function1;

import androidx.media3.common.Tracks;

public final class TrackTypeFilter implements Function1 {
    public final int trackType;

    public TrackTypeFilter(int i) {
        this.trackType = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Tracks.Group group = (Tracks.Group) obj;
        return Boolean.valueOf(group.length > 0 && this.trackType == group.getMediaTrackGroup().type && group.isSelected());
    }
}
