/*
 * Bundles a Player, a position in milliseconds and a fallback PlaybackPosition, and supplies a
 * listener that turns player changes into signals. PlayerEventListener emits the same value F_2.a
 * on its flow for each position discontinuity, each playback-parameter change and each timeline
 * change with a non-empty timeline. Collectors therefore learn that something changed, but not
 * what.
 */
package app.player3;

import kotlinx.coroutines.flow.MutableSharedFlow;
import Hd.l0_2;

import Kb.F_2;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

public final class PlayerProgressTracker
{
    public final Player           player;
    public final long             positionMs;
    public final PlaybackPosition defaultProgress;

    public PlayerProgressTracker(Player player,
                                 long positionMs,
                                 PlaybackPosition defaultProgress)
    {
        this.player = player;
        this.positionMs = positionMs;
        this.defaultProgress = defaultProgress;
    }

    public static final class PlayerEventListener
        implements Player.Listener
    {
        /**
         * Created by l0_2.b(1, 1); collectors subscribe here to receive the signals.
         */
        public final MutableSharedFlow events;

        public PlayerEventListener() {
            kotlinx.coroutines.channels.BufferOverflow overflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
            events = l0_2.b(1, 1);
        }

        @Override
        public final void onPositionDiscontinuity(Player.PositionInfo oldPosition,
                            Player.PositionInfo newPosition,
                            int reason)
        {
            // tryEmit never suspends the player callback; if the flow cannot take the value at
            // once, tryEmit returns false, the result is ignored, and that signal is lost.
            events.tryEmit(F_2.a);
        }

        @Override
        public final void onTimelineChanged(Timeline timeline,
                            int reason)
        {
            // When the timeline is empty, no signal is sent.
            if(timeline.isEmpty()) {
                return;
            }

            events.tryEmit(F_2.a);
        }

        @Override
        public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters)
        {
            events.tryEmit(F_2.a);
        }
    }
}
