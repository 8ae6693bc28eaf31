/*
 * Function0 that calls N0 on the ExoPlayer captured at construction, passing the captured
 * VideoFormatListener, and returns Unit; every invocation acts on the same pair.
 */
package app.player2;

import kotlin.Unit;

import androidx.media3.exoplayer.ExoPlayer;

public final class RemoveListenerTask implements functions.Function0 {
    public final VideoFormatListener $listener;
    public final ExoPlayer $this_addListener;

    public RemoveListenerTask(ExoPlayer exoPlayer, VideoFormatListener videoFormatListener) {
        this.$this_addListener = exoPlayer;
        this.$listener = videoFormatListener;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.$this_addListener.N0(this.$listener);
        return Unit.INSTANCE;
    }
}
