// Stand-in for androidx.media3.cast.CastPlayer (media3-cast is not served by the registry): a plain Player on
// media3's SimpleBasePlayer that keeps the playlist and play state itself and hands loads, play/pause and stop
// to the RemoteMediaClient of the current CastSession of the real play-services-cast-framework, when there is one.
package androidx.media3.cast;

import android.os.Looper;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

public final class CastPlayer extends SimpleBasePlayer {
    /**
     * Lacks the seek and repeat-mode commands that media3's CastPlayer offers.
     */
    private static final Commands COMMANDS = new Commands.Builder()
            .addAll(COMMAND_PLAY_PAUSE, COMMAND_PREPARE, COMMAND_STOP, COMMAND_SET_MEDIA_ITEM,
                    COMMAND_CHANGE_MEDIA_ITEMS, COMMAND_GET_CURRENT_MEDIA_ITEM, COMMAND_GET_TIMELINE,
                    COMMAND_RELEASE)
            .build();

    private final CastContext castContext;
    private final MediaItemConverter converter;
    private SessionAvailabilityListener sessionAvailabilityListener;
    /**
     * Only the handle methods below change this, never the receiver's media status, which media3's
     * CastPlayer follows.
     */
    private State state;

    public CastPlayer(CastContext castContext, MediaItemConverter mediaItemConverter) {
        super(Looper.getMainLooper());
        this.castContext = castContext;
        this.converter = mediaItemConverter;
        this.state = new State.Builder().setAvailableCommands(COMMANDS).build();
        castContext.getSessionManager().addSessionManagerListener(new SessionListener(), CastSession.class);
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        this.sessionAvailabilityListener = listener;
    }

    public boolean isCastSessionAvailable() {
        return currentClient() != null;
    }

    private RemoteMediaClient currentClient() {
        CastSession session = castContext.getSessionManager().getCurrentCastSession();
        return session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
    }

    @Override
    protected State getState() {
        return state;
    }

    @Override
    protected ListenableFuture<?> handleSetMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        ImmutableList.Builder<MediaItemData> playlist = ImmutableList.builder();
        for (int i = 0; i < mediaItems.size(); i++) {
            playlist.add(new MediaItemData.Builder(i).setMediaItem(mediaItems.get(i)).build());
        }
        int index = mediaItems.isEmpty() ? 0 : Math.max(0, startIndex);
        long position = startPositionMs == androidx.media3.common.C.TIME_UNSET ? 0 : startPositionMs;
        state = state.buildUpon()
                .setPlaylist(playlist.build())
                .setCurrentMediaItemIndex(index)
                .setContentPositionMs(position)
                .setPlaybackState(mediaItems.isEmpty() ? Player.STATE_IDLE : state.playbackState)
                .build();
        RemoteMediaClient client = currentClient();
        if (client != null && !mediaItems.isEmpty()) {
            MediaQueueItem[] items = new MediaQueueItem[mediaItems.size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = converter.toMediaQueueItem(mediaItems.get(i));
            }
            // The remote queue always loads with repeat off, where media3's CastPlayer passes its
            // own repeat mode.
            client.queueLoad(items, index, com.google.android.gms.cast.MediaStatus.REPEAT_MODE_REPEAT_OFF, position, null);
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleRemoveMediaItems(int fromIndex, int toIndex) {
        List<MediaItemData> current = state.playlist;
        ImmutableList.Builder<MediaItemData> playlist = ImmutableList.builder();
        for (int i = 0; i < current.size(); i++) {
            if (i < fromIndex || i >= toIndex) {
                playlist.add(current.get(i));
            }
        }
        ImmutableList<MediaItemData> left = playlist.build();
        // Removal changes only the local playlist and resets the index to 0; media3's CastPlayer
        // also removes the items from the receiver's queue.
        state = state.buildUpon()
                .setPlaylist(left)
                .setCurrentMediaItemIndex(0)
                .setPlaybackState(left.isEmpty() ? Player.STATE_IDLE : state.playbackState)
                .build();
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handlePrepare() {
        state = state.buildUpon()
                .setPlaybackState(state.playlist.isEmpty() ? Player.STATE_ENDED : Player.STATE_READY)
                .build();
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
        state = state.buildUpon()
                .setPlayWhenReady(playWhenReady, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
                .build();
        RemoteMediaClient client = currentClient();
        if (client != null) {
            if (playWhenReady) {
                client.play();
            } else {
                client.pause();
            }
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleStop() {
        state = state.buildUpon().setPlaybackState(Player.STATE_IDLE).build();
        RemoteMediaClient client = currentClient();
        if (client != null) {
            client.stop();
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleRelease() {
        // Release leaves the constructor's session listener registered; media3's CastPlayer
        // removes it.
        return Futures.immediateVoidFuture();
    }

    private final class SessionListener implements SessionManagerListener<CastSession> {
        private void available() {
            if (sessionAvailabilityListener != null) {
                sessionAvailabilityListener.onCastSessionAvailable();
            }
        }

        private void unavailable() {
            if (sessionAvailabilityListener != null) {
                sessionAvailabilityListener.onCastSessionUnavailable();
            }
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            available();
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            available();
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            unavailable();
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            unavailable();
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }
    }
}
