/*
 * Captures the two skip callbacks and the button colors of one TimerActions call and replays that
 * call with the composer handed to invoke. The constructor's trailing int is not stored.
 */
package app.home.compose;

import ui.overlay.OverlayButtonColors;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import recompose.RecomposeScopeUtil;
import runtime.Composer;

/**
 * Restart block for TimerActions, keeping both skip callbacks and the colors.
 */
public final class ProgressRangeLambda implements Function2 {
    public final Function0 $skipBack;
    public final Function0 $skipForward;
    public final OverlayButtonColors $shape;

    public ProgressRangeLambda(Function0 $skipBack, Function0 $skipForward, OverlayButtonColors shape, int i) {
        this.$skipBack = $skipBack;
        this.$skipForward = $skipForward;
        this.$shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        ((Integer) obj2).getClass();
        // Passing only the low bit (1) gives TimerActions no per-argument knowledge. Each
        // argument's changed state has to be worked out again on the rerun.
        int updateChangedFlags = RecomposeScopeUtil.updateChangedFlags(1);
        TimerComposablesKt.TimerActions(this.$skipBack, this.$skipForward, this.$shape, composer, updateChangedFlags);
        return Unit.instance;
    }
}
