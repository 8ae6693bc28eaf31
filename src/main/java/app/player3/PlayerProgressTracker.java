package app.player3;

import kotlinx.coroutines.flow.MutableSharedFlow;
import Hd.l0_2;

import Kb.F_2;

import g2.D_2;
import g2.E_2;
import g2.K_2;

/**
 * Holds the player, a position in milliseconds and the fallback progress used by whatever reads
 * it.
 */
public final class PlayerProgressTracker
{
    public final E_2              player;
    public final long             positionMs;
    public final PlaybackPosition defaultProgress;

    public PlayerProgressTracker(E_2 player,
                                 long positionMs,
                                 PlaybackPosition defaultProgress)
    {
        this.player = player;
        this.positionMs = positionMs;
        this.defaultProgress = defaultProgress;
    }

    /**
     * Every handled callback sends the same F_2.a signal, so receivers learn that something
     * changed but not what.
     */
    public static final class PlayerEventListener
        implements E_2.c_2
    {
        public final MutableSharedFlow events;

        public PlayerEventListener() {
            kotlinx.coroutines.channels.BufferOverflow overflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
            events = l0_2.b(1, 1);
        }

        @Override
        public final void O(int reason,
                            E_2.d_2 oldPosition,
                            E_2.d_2 newPosition)
        {
            events.tryEmit(F_2.a);
        }

        @Override
        public final void X(K_2 timeline,
                            int reason)
        {
            // When timeline.p() is true, no signal is sent.
            if(timeline.p()) {
                return;
            }

            events.tryEmit(F_2.a);
        }

        @Override
        public final void m0(D_2 playbackParameters)
        {
            events.tryEmit(F_2.a);
        }
    }
}
