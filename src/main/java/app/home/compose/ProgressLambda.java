/*
 * Captures the progress, playing state and seek callback of one DurationRow call. It reruns that
 * call with the composer handed to invoke when its scope restarts.
 */
package app.home.compose;

import core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import recompose.RecomposeScopeUtil;
import runtime.Composer;

/**
 * Restart block for DurationRow; the trailing int is dropped.
 */
public final class ProgressLambda implements Function2 {
    public final long $progressMs;
    public final boolean $isPlaying;
    public final Function1 $onSeekTo;

    public ProgressLambda(long $progressMs, boolean $isPlaying, Function1 $onSeekTo, int i) {
        this.$progressMs = $progressMs;
        this.$isPlaying = $isPlaying;
        this.$onSeekTo = $onSeekTo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        ((Integer) obj2).getClass();
        // A constant 1 is used instead of stored flags. The rerun therefore carries only the low
        // bit and no knowledge of which arguments changed.
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(1);
        TimerComposablesKt.DurationRow(this.$progressMs, this.$isPlaying, this.$onSeekTo, composer, updateChangedFlags);
        return Unit.instance;
    }
}
