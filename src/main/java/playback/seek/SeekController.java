/*
 * Switches an ExoPlayer between the items of a PlaybackStepper by index, driven by frame timing,
 * buffering and bandwidth. start resets the state and loads item 0. After that, BufferMonitor
 * calls advance to step to the next item when video frames run late, PlayerListener may jump to a
 * higher index when buffering begins, and SeekUpdater, reaching the controller through
 * PositionHolder from the bandwidth meter, moves up or down by the latest estimate. Every switch
 * after start goes through playItem, which also clears the frame-offset checkpoint. Delayed
 * downward switches wait in handler, which each new decision clears first.
 */
package playback.seek;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.Clock;

import media.selection.SeekTarget;
import media.selection.SeekTargetKt;

import app.playback.PlaybackSettings;

public final class SeekController {
    // Back-off added per switch before switching down again, in milliseconds.
    public static final long maxSeekOffset;
    // In microseconds.
    public static final long seekStepMicros;
    // In microseconds.
    public static final long rebufferThresholdMicros;
    // In milliseconds.
    public static final long minSeekInterval;
    /**
     * Null until start, and while null the listener callbacks and advance do nothing.
     */
    public PlaybackStepper stepper;
    public int currentIndex;
    /**
     * Upward switches since start; multiplies the back-off SeekUpdater waits before switching
     * down.
     */
    public int seekCount;
    /**
     * Epoch milliseconds of the last upward switch; while null, downward switches do not wait.
     */
    public Long lastSeekTime;
    public final ExoPlayer player;
    public final PlaybackSettings sessionTracker;
    public final ChunkedBandwidthMeter playbackConfig;
    public final Clock clock;
    public final Handler handler;
    public final PositionHolder positionHolder;
    public final PlayerListener playerListener;
    public final BufferMonitor bufferMonitor;
    /**
     * URLs of items that advance has left, in insertion order; handed to selectIndex and emptied
     * by start.
     */
    public final LinkedHashSet visitedItems;

    static {
        // That is 300000 ms, 1000000 µs, 300000 µs and 2000 ms respectively.
        maxSeekOffset = TimeUnit.MINUTES.toMillis(5);
        seekStepMicros = TimeUnit.SECONDS.toMicros(1);
        rebufferThresholdMicros = TimeUnit.MILLISECONDS.toMicros(300);
        minSeekInterval = TimeUnit.SECONDS.toMillis(2);
    }

    public final class BufferMonitor implements AnalyticsListener {
        public int checkpointCount;
        public long checkpointDuration;
        /**
         * The unset marker means no checkpoint; it is reset on each item change.
         */
        public long checkpointTime = -9223372036854775807L;

        @Override
        public final void onVideoFrameProcessingOffset(AnalyticsListener.EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
            SeekController seekController = SeekController.this;
            Clock clock = seekController.clock;
            // The video decoder counters may be null; in that case there is nothing to judge.
            DecoderCounters counters = seekController.player.getVideoDecoderCounters();
            if (counters == null) {
                return;
            }
            // The counters are cumulative: total offset in microseconds and the number of frames
            // it covers, with a floor of 1 frame to avoid dividing by zero. Example: -3000000 µs
            // over 2 frames averages -1500000, below -1000000, so advance runs.
            long l2 = counters.totalVideoFrameProcessingOffsetUs;
            int n2 = counters.videoFrameProcessingOffsetCount;
            // The average offset since the start is too far behind.
            if (l2 / (n2 < 1 ? 1 : n2) < -seekStepMicros) {
                advance(seekController);
                return;
            }
            // The first call with any counted frame only records a checkpoint and judges nothing.
            if (this.checkpointTime == -9223372036854775807L) {
                if (n2 > 0) {
                    this.checkpointTime = clock.now().toEpochMilliseconds();
                    this.checkpointDuration = l2;
                    this.checkpointCount = n2;
                }
            } else if (clock.now().toEpochMilliseconds() - this.checkpointTime > minSeekInterval) {
                // The average offset since the checkpoint is too far behind.
                long l10 = l2 - this.checkpointDuration;
                // Example: going from -100000 µs over 10 frames at the checkpoint to -1100000 µs
                // over 12 now, the window averages -500000 µs, below -300000, so advance runs; the
                // checkpoint itself stays until the next item change.
                int n10 = n2 - this.checkpointCount;
                if (l10 / (n10 >= 1 ? n10 : 1) < -rebufferThresholdMicros) {
                    advance(seekController);
                }
            }
        }
    }

    public final class PlayerListener implements Player.Listener {
        public boolean isBuffering;
        public boolean pendingSeek;

        @Override
        public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int n2) {
            // Only seek and seek-adjustment discontinuities, reasons 1 and 2, mark a pending seek.
            if (n2 != 1 && n2 != 2) {
                return;
            }
            this.pendingSeek = true;
        }

        @Override
        public final void onTimelineChanged(Timeline timeline, int n2) {
            PlaybackStepper playbackStepper = SeekController.this.stepper;
            // Once the current window is real, finite and not live, its duration is passed to the
            // stepper in milliseconds.
            if (playbackStepper != null && playbackStepper.isSeekable()) {
                Timeline.Window window = new Timeline.Window();
                ExoPlayer player = SeekController.this.player;
                Timeline currentTimeline = player.getCurrentTimeline();
                boolean placeholder;
                if (currentTimeline.isEmpty()) {
                    placeholder = true;
                } else {
                    currentTimeline.getWindow(player.getCurrentMediaItemIndex(), window);
                    placeholder = window.isPlaceholder;
                }
                if (!placeholder && !window.isDynamic && !window.isLive()) {
                    playbackStepper.seekTo(Util.usToMs(window.durationUs));
                }
            }
        }

        @Override
        public final void onPlaybackStateChanged(int n2) {
            // 2 is the buffering state.
            if (n2 == 2) {
                // Only the change into buffering acts; further buffering callbacks are ignored
                // until another state clears the flag.
                if (!this.isBuffering) {
                    this.isBuffering = true;
                    boolean bl = this.pendingSeek;

                    SeekController seekController = SeekController.this;
                    PlaybackStepper playbackStepper = seekController.stepper;

                    if (playbackStepper != null && seekController.currentIndex < playbackStepper.getItemCount() - 1) {
                        Long seekStartTime = seekController.positionHolder.seekStartTime;
                        if (seekStartTime != null) {
                            // A pending seek passes 0.7 instead of 1.0 as the safety factor, and
                            // only an index above the current one leads to a switch.
                            int n10 = playbackStepper.selectIndex(seekController.visitedItems, seekStartTime, bl ? 0.7f : 1.0f);
                            if (n10 > seekController.currentIndex) {
                                seekController.handler.removeCallbacksAndMessages(null);
                                seekController.lastSeekTime = seekController.clock.now().toEpochMilliseconds();
                                ++seekController.seekCount;

                                seekController.playItem(n10, playbackStepper);
                            }
                        }
                    }
                    // The pending seek is used up by this buffering start whether or not a switch
                    // happened.
                    this.pendingSeek = false;
                }
                return;
            }
            // Any other state clears both flags, so a seek mark does not carry over to a later
            // buffering.
            this.isBuffering = false;
            this.pendingSeek = false;
        }
    }

    public SeekController(ExoPlayer e_22, PlaybackSettings playbackSettings, ChunkedBandwidthMeter chunkedBandwidthMeter) {
        this.player = e_22;
        this.sessionTracker = playbackSettings;
        this.playbackConfig = chunkedBandwidthMeter;
        this.clock = Clock.System.INSTANCE;
        this.handler = new Handler(Looper.getMainLooper());
        this.positionHolder = new PositionHolder();
        this.playerListener = new PlayerListener();
        this.bufferMonitor = new BufferMonitor();
        this.visitedItems = new LinkedHashSet();

        // A second main-thread handler, separate from the one holding delayed switches, goes into
        // the meter registration for positionHolder.
        Handler handler = new Handler(Looper.getMainLooper());
        ChunkedBandwidthMeter.Listeners listeners = chunkedBandwidthMeter.listeners;
        listeners.registrations.add(new ChunkedBandwidthMeter.Listeners.Registration(handler, this.positionHolder));

        e_22.addListener(this.playerListener);
        e_22.addAnalyticsListener(this.bufferMonitor);
    }

    /**
     * Moves to index + 1 only when that index exists; the URL of the item being left is recorded
     * unless it is null.
     */
    public static final void advance(SeekController seekController) {
        int n2 = seekController.currentIndex;
        PlaybackStepper playbackStepper = seekController.stepper;
        if (playbackStepper != null && n2 < playbackStepper.getItemCount() - 1) {
            String string2 = playbackStepper.getItemUrl(seekController.currentIndex);
            if (string2 != null) {
                seekController.visitedItems.add(string2);
            }

            seekController.handler.removeCallbacksAndMessages(null);
            seekController.playItem(n2 + 1, playbackStepper);
            // A left item whose URL equals "uhd" also makes the settings tracker mark settings as
            // changed; areEqual accepts a null URL.
            if (Intrinsics.areEqual(string2, "uhd")) {
                seekController.sessionTracker.markSettingsChanged();
            }
        }
    }

    /**
     * Loads the item without resetting position and clears the checkpoint so the old item's frame
     * offsets are not compared with the new one.
     */
    public final void playItem(int mediaSource, PlaybackStepper playbackStepper) {
        MediaItem object = playbackStepper.getMediaSource(mediaSource);
        this.currentIndex = mediaSource;
        this.player.setMediaItem(object, false);
        this.bufferMonitor.checkpointTime = -9223372036854775807L;
        this.bufferMonitor.checkpointDuration = 0L;
        this.bufferMonitor.checkpointCount = 0;
    }

    /**
     * Must run before any switching can happen; it leaves lastSeekTime as it was.
     */
    public final void start(PlaybackStepper playbackStepper, SeekTarget seekTarget) {
        this.stepper = playbackStepper;
        this.visitedItems.clear();
        this.bufferMonitor.checkpointTime = -9223372036854775807L;
        this.bufferMonitor.checkpointDuration = 0L;
        this.bufferMonitor.checkpointCount = 0;
        this.handler.removeCallbacksAndMessages(null);
        this.currentIndex = 0;
        this.seekCount = 0;

        MediaItem mediaSource2 = playbackStepper.getMediaSource(0);
        // An unset result loads the item at its default position; any other value is the start
        // position in milliseconds.
        long l2 = SeekTargetKt.resolveSeekPosition(seekTarget, this.player);
        if (l2 != -9223372036854775807L) {
            this.player.setMediaItem(mediaSource2, l2);
        } else {
            this.player.setMediaItem(mediaSource2);
        }
    }

    public final class PositionHolder {
        /**
         * Null until SeekUpdater first runs; while null, PlayerListener does not switch on
         * buffering start.
         */
        public Long seekStartTime;

        // Gives the bandwidth callbacks access to the owning controller.
        public final SeekController getSeekController() {
            return SeekController.this;
        }
    }
}
