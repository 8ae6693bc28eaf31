/*
 * Connects a media3 Player to lists of tracking listeners. The constructor creates a supervised
 * scope, a PositionCalculator and a PlayerStateListener, and registers that listener on the
 * player. It then pairs the playback quality, metadata state and error flows with their observers,
 * plus the UI event flow when UI listeners exist, each together with the main dispatcher's
 * immediate variant. PlayerStateListener holds the session flags that the observers and
 * PositionCalculator read, and PositionCalculator combines the player position with the listener's
 * windowOffset for live items.
 */
package tracking;

import kotlinx.coroutines.Job;
import Ed.I_2;
import kotlinx.coroutines.SupervisorKt;
import Ed.k0_2;
import Hd.V_2;
import Hd.W_2;
import app.player2.RequestHolder;
import app.player2.StartTickingCoroutine;
import app.tracking2.PlaybackEventListener;
import app.tracking2.PlaybackListener;
import app.tracking2.TrackingPlaybackProperties;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import player2.PlayerInstance;
import media.track.QualityTrack;

import java.util.List;

public final class VideoTracker {

    public final PlayerInstance player;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PlayerStateListener listener;
    public final PositionCalculator positionCalculator;

    public VideoTracker(CoroutineScope coroutineScope, kotlinx.coroutines.flow.Flow localInstance, boolean isRadioMode, float speed, PlayerInstance player, List<? extends PlaybackListener> trackers, List<? extends PlaybackEventListener> uiTrackers) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(player, "playerInstance");
        Intrinsics.checkNotNullParameter(trackers, "mediaTrackers");
        Intrinsics.checkNotNullParameter(uiTrackers, "uiTrackers");
        this.player = player;
        // SupervisorJob(parent) ties the new job to the caller's Job, so cancelling the caller
        // cancels it, while a failing child of a supervisor does not cancel its siblings.
        Job parent = coroutineScope.getCoroutineContext().get(Job.Key);
        this.scope = I_2.f(coroutineScope, SupervisorKt.SupervisorJob(parent));
        this.positionCalculator = new PositionCalculator(player.getPlayer());
        PlayerStateListener listener = new PlayerStateListener(this.scope, player, this.positionCalculator, isRadioMode, trackers);
        this.listener = listener;
        // The listener is created before the observers because PlayerStateObserver and
        // MediaMetadataObserver read its started and sessionEnded flags.
        player.getPlayer().addListener(this.listener);
        kotlinx.coroutines.flow.Flow<QualityTrack> it = this.player.getPlaybackFlow();
        PlayerStateObserver playerStateObserver = new PlayerStateObserver(trackers, this, this.listener, null);
        W_2 playbackFlow = new W_2(it, playerStateObserver);
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Jd.p_2.a;
        k0_2.D(playbackFlow, I_2.f(this.scope, mainDispatcher.getImmediate()));
        kotlinx.coroutines.flow.Flow stateFlow = player.getMetadata().getState();
        MediaMetadataObserver mediaMetadataObserver = new MediaMetadataObserver(this, null, trackers);
        k0_2.D(new W_2(stateFlow, mediaMetadataObserver), I_2.f(this.scope, mainDispatcher.getImmediate()));
        kotlinx.coroutines.flow.Flow metadataFlow = this.player.getErrors();
        V_2 sourceFlow = new V_2(metadataFlow);
        kotlinx.coroutines.flow.Flow mediaItemFlow = sourceFlow;
        PlaybackEventObserver playbackEventObserver = new PlaybackEventObserver(trackers, null);
        k0_2.D(new W_2(mediaItemFlow, playbackEventObserver), I_2.f(this.scope, mainDispatcher.getImmediate()));
        // With no UI listeners the UI event flow is not paired with any observer.
        if (!uiTrackers.isEmpty()) {
            UiEventObserver uiEventObserver = new UiEventObserver(this, null, uiTrackers);
            k0_2.D(new W_2(localInstance, uiEventObserver), I_2.f(this.scope, mainDispatcher.getImmediate()));
        }

        // Each media listener gets the initial speed once, here in the constructor, with the flag
        // argument fixed at false.
        for (PlaybackListener playbackListener : trackers) {
            playbackListener.onVolumeChanged(this.positionCalculator, speed, false);
        }
    }

    /**
     * Computes the reported playback position in milliseconds. It reads the player through the
     * state listener's PlayerInstance rather than through its own player field, and uses the
     * offset that listener keeps for live windows.
     */
    public final class PositionCalculator {

        public final Player player;

        public PositionCalculator(Player player) {
            Intrinsics.checkNotNullParameter(player, "player");
            this.player = player;
        }

        public final long getPosition() {
            PlayerStateListener listener = VideoTracker.this.listener;
            Player currentPlayer = listener.playerInstance.getPlayer();
            long windowOffset = listener.windowOffset;
            // A live item with a known window start reports start plus position; for example, a
            // start of 1000000 ms and a position of 5000 ms give 1005000 ms.
            if (currentPlayer.isCurrentMediaItemLive()) {
                Timeline timeline = currentPlayer.getCurrentTimeline();
                Timeline.Window window = timeline.getWindow(timeline.getFirstWindowIndex(false), new Timeline.Window(), 0L);
                long start = window.windowStartTimeMs;
                long position;
                // Without a known window start, fall back to the offset taken from the timeline.
                if (start != -9223372036854775807L) {
                    position = currentPlayer.getCurrentPosition();
                } else {
                    // In the fallback the result is position plus windowOffset plus the window's
                    // first-period offset, so 5000 + 70000 + 2000 gives 77000 ms; windowOffset
                    // stays 0 until onTimelineChanged sets it.
                    start = currentPlayer.getCurrentPosition() + windowOffset;
                    position = Util.usToMs(window.positionInFirstPeriodUs);
                }
                return position + start;
            }
            return currentPlayer.getCurrentPosition();
        }

        /** The position in whole seconds, as the Piano tracker reports it. */
        public final long getPositionInSeconds() {
            return java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(getPosition());
        }
    }

    /**
     * Player.Listener that turns media3 callbacks into tracker calls and keeps the session flags
     * shared with the observers and PositionCalculator.
     */
    public static final class PlayerStateListener implements Player.Listener {

        /**
         * Set to true only by endSession and cleared when a new session opens in the buffering
         * state; it is combined with started to form the flag sent to trackers.
         */
        public boolean sessionEnded;

        /**
         * True from onIsPlayingChanged(true) until stopBuffering or endSession runs; stopBuffering
         * only notifies while it is set.
         */
        public boolean playing;

        /**
         * Separates the first playing start of a session, which calls onBufferingStarted, from
         * later starts, which call onPlaybackResumed.
         */
        public boolean started;

        /**
         * Set on the first buffering state of a session and cleared by endSession; the idle and
         * ended states end a session only while this is set.
         */
        public boolean sessionActive;

        /**
         * Set after a buffering state and cleared by the ready state or endSession; trackers
         * receive it inside TrackingPlaybackProperties.
         */
        public boolean buffering;

        /**
         * Milliseconds added to live positions when the window start is unknown; only
         * onTimelineChanged writes it.
         */
        public long windowOffset;

        /**
         * Metadata from the current item's tag, kept so that the next transition can compare
         * titles.
         */
        public player.MediaItem.MetaData currentMetadata;

        public final PlayerInstance playerInstance;

        public final PositionCalculator positionCalculator;

        public final boolean isRadioMode;

        public final List<PlaybackListener> trackers;

        public final RequestHolder requestHolder;

        public PlayerStateListener(kotlinx.coroutines.CoroutineScope scope, PlayerInstance playerInstance, PositionCalculator positionCalculator, boolean isRadioMode, List<? extends PlaybackListener> trackers) {
            Intrinsics.checkNotNullParameter(playerInstance, "playerInstance");
            Intrinsics.checkNotNullParameter(trackers, "trackers");
            this.playerInstance = playerInstance;
            this.positionCalculator = positionCalculator;
            this.isRadioMode = isRadioMode;
            this.trackers = (List<PlaybackListener>) trackers;
            // The holder runs TrackingTask id 0 bound to this listener and is given 500L;
            // onIsPlayingChanged starts and cancels its job.
            this.requestHolder = new RequestHolder(scope, new TrackingTask(0, this), 500L);
        }

        @Override
        public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
            Intrinsics.checkNotNullParameter(newPosition, "newPosition");
            // Only media3's seek (1) and seek-adjustment (2) discontinuities report progress; for
            // example, a seek from 10000 to 45000 ms passes those two positions.
            if (reason == 1 || reason == 2) {
                for (PlaybackListener playbackListener : this.trackers) {
                    playbackListener.onProgressUpdated(oldPosition.positionMs, newPosition.positionMs);
                }
            }
        }

        @Override
        public final void onPlaybackStateChanged(int playbackState) {
            // Every state change is reported first, with playWhenReady and the flags as they stood
            // before this method updates them.
            for (PlaybackListener it : this.trackers) {
                it.onTrackingEvent(playbackState, new TrackingPlaybackProperties(this.playerInstance.getPlayer().getPlayWhenReady(), this.sessionActive, this.started, this.buffering), this.positionCalculator);
            }
            switch (playbackState) {
                // Idle (1) and ended (4) close an active session. Buffering (2) opens one if none
                // is active, and ready (3) only clears buffering.
                case 1:
                case 4:
                    if (this.sessionActive) {
                        endSession();
                    }
                    return;
                case 2:
                    // The first buffering state of a session clears sessionEnded and announces the
                    // current media id, then marks the session active so that later buffering
                    // states skip this step.
                    if (!this.sessionActive) {
                        this.sessionEnded = false;
                        for (PlaybackListener it2 : this.trackers) {
                            MediaItem mediaItem = this.playerInstance.getPlayer().getCurrentMediaItem();
                            it2.onAudioChanged(this.positionCalculator, this.isRadioMode, mediaItem != null ? mediaItem.mediaId : null);
                        }
                        this.sessionActive = true;
                    }
                    // Each buffering state first ends any playing phase through stopBuffering,
                    // then reports onSeekFinished and sets buffering.
                    stopBuffering();
                    for (PlaybackListener it3 : this.trackers) {
                        it3.onSeekFinished(this.positionCalculator);
                    }
                    this.buffering = true;
                    return;
                case 3:
                    this.buffering = false;
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
            MediaItem.LocalConfiguration localConfiguration;
            Object tag;
            // The tag counts only when it is a MetaData; a null item, a missing configuration or
            // another tag type leaves currentMetadata null.
            if (mediaItem != null && (localConfiguration = mediaItem.localConfiguration) != null) {
                tag = localConfiguration.tag;
            } else {
                tag = null;
            }
            player.MediaItem.MetaData newMetadata;
            if (tag instanceof player.MediaItem.MetaData) {
                newMetadata = (player.MediaItem.MetaData) tag;
            } else {
                newMetadata = null;
            }
            player.MediaItem.MetaData prevMetadata = this.currentMetadata;
            this.currentMetadata = newMetadata;
            // Transitions matter only in an active session. A changed title ends the session
            // first, and listeners get onPlaybackStopped either way. A null previous metadata
            // skips the title check.
            if (this.sessionActive && mediaItem != null) {
                if (prevMetadata != null) {
                    String title = prevMetadata.getTitle();
                    if (!Intrinsics.areEqual(title, newMetadata != null ? newMetadata.getTitle() : null)) {
                        endSession();
                    }
                }
                for (PlaybackListener it : this.trackers) {
                    it.onPlaybackStopped(this.positionCalculator);
                }
            }
        }

        @Override
        public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            Intrinsics.checkNotNullParameter(playbackParameters, "playbackParameters");
            for (PlaybackListener listener : this.trackers) {
                // Speed changes send the same started-and-not-ended flag that the observers
                // compute.
                listener.onVolumeChanged(this.positionCalculator, playbackParameters.speed, this.started && !this.sessionEnded);
            }
        }

        @Override
        public final void onPlayWhenReadyChanged(boolean playWhenReady, int playWhenReadyChangeReason) {
            // Reasons 1 to 4 and 6 are listed and reason 5 is left out; among the listed reasons,
            // only a change to false ends the playing phase.
            if ((playWhenReadyChangeReason == 1 || playWhenReadyChangeReason == 2 || playWhenReadyChangeReason == 3 || playWhenReadyChangeReason == 4 || playWhenReadyChangeReason == 6) && !playWhenReady) {
                stopBuffering();
            }
        }

        @Override
        public final void onIsPlayingChanged(boolean isPlaying) {
            RequestHolder requestHolder = this.requestHolder;
            if (isPlaying) {
                // Restart the periodic tick job.
                Job job = requestHolder.job;
                if (job != null) {
                    job.cancel(null);
                }
                requestHolder.job = Ed.f_2.i(requestHolder.scope, null, null, new StartTickingCoroutine(requestHolder), 3);
                // playing is set on every start, so the next stopBuffering notifies the trackers.
                this.playing = true;
                // The first start after construction or after endSession calls onBufferingStarted
                // and sets started; later starts report onPlaybackResumed.
                if (!this.started) {
                    for (PlaybackListener playbackListener : this.trackers) {
                        this.playerInstance.getPlayer().getPlayWhenReady();
                        playbackListener.onBufferingStarted(this.positionCalculator);
                    }
                    this.started = true;
                    return;
                }
                for (PlaybackListener playbackListener : this.trackers) {
                    playbackListener.onPlaybackResumed(this.positionCalculator);
                }
                return;
            }
            // Stopping only cancels the tick job and leaves every flag as it is.
            Job job = requestHolder.job;
            if (job != null) {
                job.cancel(null);
            }
        }

        @Override
        public final void onRepeatModeChanged(int repeatMode) {
            // During an active session, any repeat mode other than off (0) ends the playing phase.
            if (this.sessionActive && repeatMode != 0) {
                stopBuffering();
            }
        }

        @Override
        public final void onTimelineChanged(Timeline timeline, int reason) {
            Intrinsics.checkNotNullParameter(timeline, "timeline");
            switch (reason) {
                // Reason 0 resets the offset, while reason 1 recomputes it from the timeline.
                case 0:
                    this.windowOffset = 0L;
                    return;
                case 1:
                    {
                        Long offset = null;
                        if (!timeline.isEmpty()) {
                            Timeline.Window window = timeline.getWindow(timeline.getFirstWindowIndex(false), new Timeline.Window(), 0L);
                            Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                            long windowStart = window.windowStartTimeMs;
                            if (windowStart == -9223372036854775807L) {
                                // With no window start, the offset is the window's live time minus
                                // its duration, so a live time of 100000 ms and a duration of
                                // 30000 ms give 70000 ms.
                                if (!window.isPlaceholder && window.getDurationMs() != -9223372036854775807L) {
                                    offset = Util.getNowUnixTimeMs(window.elapsedRealtimeEpochOffsetMs) - window.getDurationMs();
                                }
                            } else {
                                // A known window start is used directly as the offset.
                                offset = windowStart;
                            }
                        }
                        // Any case without an offset, such as an empty timeline or a placeholder
                        // window, stores 0.
                        this.windowOffset = offset != null ? offset : 0L;
                    }
                    return;
                default:
                    return;
            }
        }

        /**
         * Ends the playing phase and calls onPlaybackPrepared only if playing was set, so
         * back-to-back calls notify once.
         */
        public final void stopBuffering() {
            if (this.playing) {
                for (PlaybackListener it : this.trackers) {
                    it.onPlaybackPrepared(this.positionCalculator);
                }
            }
            this.playing = false;
        }

        /**
         * Clears the session, start, playing and buffering flags and sets sessionEnded, so the
         * flag sent to trackers stays false until started is set again; listeners are told through
         * onSeekStarted.
         */
        public final void endSession() {
            this.sessionActive = false;
            this.started = false;
            this.playing = false;
            this.buffering = false;
            this.sessionEnded = true;
            for (PlaybackListener it : this.trackers) {
                it.onSeekStarted(this.positionCalculator);
            }
        }
    }
}
