/*
 * Records playback progress reported by a Cast RemoteMediaClient. On each progress callback it
 * stores the current position under the loaded media's content id in the SeamlessPositionUpdater's
 * saved-position map, so a later update for the same id replaces the earlier one.
 */
package cast.player;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.MediaInfo;

public final class MediaPositionListener implements RemoteMediaClient.ProgressListener {
    public final RemoteMediaClient remoteClient;
    public final SeamlessPositionUpdater positions;

    public MediaPositionListener(RemoteMediaClient remoteMediaClient, SeamlessPositionUpdater seamlessPositionUpdater) {
        this.remoteClient = remoteMediaClient;
        this.positions = seamlessPositionUpdater;
    }

    @Override
    public final void onProgressUpdated(long position, long duration) {
        MediaInfo mediaInfo = this.remoteClient.getMediaInfo();
        // With no media loaded there is no content id to key on, so the update is dropped.
        if (mediaInfo != null) {
            String contentId = mediaInfo.getContentId();
            Long boxedPosition = Long.valueOf(position);
            this.positions.getSavedPositions().put(contentId, boxedPosition);
        }
    }
}
