/*
 * Replays ButtonRowContent.TimeStateContent with the position, click handler, modifier and
 * showTotal flag captured at construction. It draws with the composer handed to invoke.
 */
package app.home.compose;

import androidx.compose.ui.Modifier;
import app.compose.runtime.Composer;
import app.player3.PlaybackPosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import recompose.RecomposeScopeUtil;

/**
 * A recompose callback that calls TimeStateContent again with its captured arguments.
 */
public final class TimeStateContentWrapper implements Function2 {
    public final PlaybackPosition playbackPosition;
    /**
     * Handed on as the same instance, so every replay keeps the click handler of the first call.
     */
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean showTotal;
    /**
     * These are the change flags of the first call, re-derived through updateChangedFlags on each
     * replay.
     */
    public final int changed;

    public TimeStateContentWrapper(PlaybackPosition playbackPosition, Function0 onClick, Modifier modifier, boolean showTotal, int changed) {
        this.playbackPosition = playbackPosition;
        this.onClick = onClick;
        this.modifier = modifier;
        this.showTotal = showTotal;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The Integer cast that follows fails on null or any other type before the content is
        // drawn.
        Composer composer2 = S.k_2.w(composer);
        ((Integer) obj).getClass();
        // Bit 0 is set to force this recomposition.
        ButtonRowContent.TimeStateContent(this.playbackPosition, this.onClick, this.modifier, this.showTotal, composer2, RecomposeScopeUtil.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
