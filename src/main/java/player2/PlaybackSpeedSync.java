/*
 * Keeps a chosen playback speed on an ExoPlayer while limiting it in live and dynamic windows.
 * applySpeed sets either the requested speed or 1.0, depending on the window and the position, and
 * setPlaybackSpeed stores a new speed and reapplies it. updateSyncJob keeps a RequestHolder job
 * that calls applySpeed again while a non-1.0 speed plays in a suitable window, and the listener
 * reapplies the speed and updates the job on player events.
 */
package player2;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.CancellationException;

import media.selection.PlaybackSpeed;

import app.player2.PlayerUtilsKt;
import app.player2.StartTickingCoroutine;
import app.player2.RequestHolder;

/**
 * Applies the selected [PlaybackSpeed] to the [ExoPlayer] and keeps it within the live window using [PlayerUtilsKt].
 */
public final class PlaybackSpeedSync {
    public final ExoPlayer player;

    /**
     * Currently selected playback speed.
     */
    public float speed;

    public final RequestHolder syncJobHolder;
    public final Timeline.Window window;

    public static final long DEFAULT_SEEK_OFFSET;

    static {
        DEFAULT_SEEK_OFFSET = D.g_2.s(15, DurationUnit.SECONDS);
    }

    public PlaybackSpeedSync(final ExoPlayer player, final kotlinx.coroutines.CoroutineScope scope) {
        this.player = player;
        // The lambda reads the speed field each time it runs, so later calls to setPlaybackSpeed
        // are picked up without rebuilding the holder.
        this.syncJobHolder = new RequestHolder(scope, () -> {
            applySpeed(speed);
            return Unit.INSTANCE;
        }, 1000L);
        this.speed = 1.0f;
        this.window = new Timeline.Window();
        final PlayerListener playerListener = new PlayerListener();
        player.addListener(playerListener);
    }

    /**
     * Applies the speed to the [ExoPlayer]. Returns false if the speed cannot be applied.
     */
    public final boolean applySpeed(final float n) {
        final Timeline currentTimeline = this.player.getCurrentTimeline();
        Intrinsics.checkNotNullExpressionValue((Object)currentTimeline, "getCurrentTimeline(...)");
        if (currentTimeline.isEmpty()) {
            return false;
        }
        final Timeline.Window window = currentTimeline.getWindow(this.player.getCurrentMediaItemIndex(), this.window, 0L);
        Intrinsics.checkNotNullExpressionValue((Object)window, "getWindow(...)");
        if (window.isPlaceholder) {
            return false;
        }
        final float n3 = 1.0f;
        float n2 = n3;
        // Speed 1.0 and windows that are neither live nor dynamic take the requested speed as is;
        // otherwise n2 stays 1.0 unless one of the checks below allows the request.
        if (n != 1.0f && (window.isLive() || window.isDynamic)) {
            final long contentPosition = this.player.getContentPosition();
            if (n > n3) {
                final long windowStartTimeMs = window.windowStartTimeMs;
                Long n5 = windowStartTimeMs;
                // media3 uses this value for an unset time, so a live window without a known start
                // never allows speeding up.
                if (windowStartTimeMs == -9223372036854775807L) {
                    n5 = null;
                }
                if (n5 != null) {
                    // The distance behind live is now minus window start minus position, e.g. now
                    // 1,100,000, start 1,000,000 and position 70,000 give 30,000 ms, and the
                    // request is kept only if that exceeds the threshold.
                    final long longValue = n5;
                    // Keep the speed only while far enough behind the live edge.
                    if (Util.getNowUnixTimeMs(window.elapsedRealtimeEpochOffsetMs) - longValue - contentPosition > wd.a_2.i(DEFAULT_SEEK_OFFSET)) {
                        n2 = n;
                    }
                }
            }
            else if (contentPosition > wd.a_2.i(DEFAULT_SEEK_OFFSET)) {
                // A speed below 1.0 is kept only once the content position is past the threshold;
                // before that, playback falls back to 1.0.
                n2 = n;
            }
        }
        else {
            n2 = n;
        }
        // The player is changed only when its current speed differs, so reapplying an unchanged
        // speed does nothing.
        if (n2 != this.player.getPlaybackParameters().speed) {
            this.player.setPlaybackSpeed(n2);
        }
        // True only when the request was honoured: asking for 2.0 too close to the live edge sets
        // 1.0 and returns false.
        return n == n2;
    }

    public final void setPlaybackSpeed(final PlaybackSpeed playbackSpeed) {
        Intrinsics.checkNotNullParameter(playbackSpeed, "playbackSpeed");
        final float speed = this.speed;
        final float speed2 = playbackSpeed.getSpeed();
        if (speed == speed2) {
            return;
        }
        // The field is set before applying, so the sync job's lambda uses the new speed.
        this.speed = speed2;
        this.applySpeed(speed2);
        this.updateSyncJob();
    }

    /**
     * Starts the sync job while playing at a non-standard speed in a seekable live or dynamic window, cancels it otherwise.
     */
    public final void updateSyncJob() {
        final Timeline currentTimeline = this.player.getCurrentTimeline();
        Intrinsics.checkNotNullExpressionValue((Object)currentTimeline, "getCurrentTimeline(...)");
        final boolean playing = this.player.isPlaying();
        final RequestHolder syncJobHolder = this.syncJobHolder;
        if (playing && this.speed != 1.0f && !currentTimeline.isEmpty()) {
            final Timeline.Window window = currentTimeline.getWindow(this.player.getCurrentMediaItemIndex(), this.window, 0L);
            Intrinsics.checkNotNullExpressionValue((Object)window, "getWindow(...)");
            // Live windows must also pass isLongWindow, non-live ones must be dynamic, and
            // placeholder or non-seekable windows never start the job.
            if (!window.isPlaceholder && window.isSeekable && (!window.isLive() || PlayerUtilsKt.isLongWindow(window)) && (window.isLive() || window.isDynamic)) {
                // Any running job is cancelled before the new one is stored, so the holder keeps
                // only one job.
                final Job job = syncJobHolder.job;
                if (job != null) {
                    job.cancel((CancellationException)null);
                }
                syncJobHolder.job = Ed.f_2.i(syncJobHolder.scope, null, null, new StartTickingCoroutine(syncJobHolder), 3);
                return;
            }
        }
        final Job job2 = syncJobHolder.job;
        if (job2 != null) {
            job2.cancel((CancellationException)null);
        }
    }

    public final class PlayerListener implements Player.Listener {
        @Override
        public final void onIsPlayingChanged(final boolean b) {
            PlaybackSpeedSync.this.updateSyncJob();
        }

        @Override
        public final void onPositionDiscontinuity(final Player.PositionInfo positionInfo, final Player.PositionInfo positionInfo2, final int n) {
            Intrinsics.checkNotNullParameter(positionInfo, "oldPosition");
            Intrinsics.checkNotNullParameter(positionInfo2, "newPosition");
            PlaybackSpeedSync.this.applySpeed(PlaybackSpeedSync.this.speed);
        }

        @Override
        public final void onTimelineChanged(final Timeline timeline, final int n) {
            Intrinsics.checkNotNullParameter(timeline, "timeline");
            PlaybackSpeedSync.this.applySpeed(PlaybackSpeedSync.this.speed);
            PlaybackSpeedSync.this.updateSyncJob();
        }
    }
}
