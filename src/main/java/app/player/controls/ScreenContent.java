/*
 * Captures all nine arguments of one ProgressSlider call plus its changed mask. On invoke it calls
 * ProgressSlider again with them in the callee's parameter order and a composer converted by
 * S.k_2.w.
 */
package app.player.controls;

import Ed.y0_2;

import app.player3.PlaybackPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts PlayerControlsSharedKt.ProgressSlider on recomposition.
 */
public final class ScreenContent implements Function2 {
    public final int $$changed;
    /**
     * The interaction source, passed fifth, between enabled and modifier.
     */
    public final A.m_2 $_this_VideoProgress;
    public final androidx.compose.ui.Modifier modifier;
    public final PlaybackPosition state;
    public final Function0 $onClick;
    public final Function0 $onDragStart;
    public final float progress;
    public final Function1 $onValueChange;
    public final boolean enabled;
    public final boolean showBuffer;

    /**
     * The constructor takes its parameters in the same order as the call in invoke, not in field
     * declaration order; a new parameter must be added in the same place in both.
     */
    public ScreenContent(PlaybackPosition state, Function0 onClick, Function1 onValueChange, boolean enabled, A.m_2 interactionSource, androidx.compose.ui.Modifier modifier, Function0 onDragStart, boolean showBuffer, float progress, int changed) {
        this.state = state;
        this.$onClick = onClick;
        this.$onValueChange = onValueChange;
        this.enabled = enabled;
        this.$_this_VideoProgress = interactionSource;
        this.modifier = modifier;
        this.$onDragStart = onDragStart;
        this.showBuffer = showBuffer;
        this.progress = progress;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        S.k_2 typedComposer = S.k_2.w(composer);
        ((Integer) changed).intValue();
        // Bit 0 is OR-ed into the captured mask before y0_2.u, so 0x30 becomes 0x31.
        int flags = y0_2.u(this.$$changed | 1);
        PlayerControlsSharedKt.ProgressSlider(this.state, this.$onClick, this.$onValueChange, this.enabled, this.$_this_VideoProgress, this.modifier, this.$onDragStart, this.showBuffer, this.progress, typedComposer, flags);
        return Unit.INSTANCE;
    }
}
