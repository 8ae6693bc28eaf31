/*
 * Replays one OverlayTextButton call with the captured text, click callback and colors whenever
 * its composition scope is invalidated. invoke is the only entry point and returns Unit.
 */
package app.home.compose;

import ui.overlay.OverlayButtonColors;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import recompose.RecomposeScopeUtil;
import runtime.Composer;

/**
 * Restart block for OverlayTextButton, keeping the caller's changed flags.
 */
public final class LabelLambda implements Function2 {
    public final String $text;
    public final Function0 $onClick;
    public final OverlayButtonColors $colors;
    public final int $$changed;

    public LabelLambda(String $text, Function0 $onClick, OverlayButtonColors colors, int changedFlags) {
        this.$text = $text;
        this.$onClick = $onClick;
        this.$colors = colors;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        ((Integer) obj2).getClass();
        // The captured flags are reused with the low bit (1) added. In the composables shown here,
        // such as GradientOverlay, that bit keeps the skip test from matching.
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(this.$$changed | 1);
        TimerComposablesKt.OverlayTextButton(this.$text, this.$onClick, this.$colors, composer, updateChangedFlags);
        return Unit.instance;
    }
}
