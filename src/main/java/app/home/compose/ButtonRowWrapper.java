/*
 * Holds every argument of one ButtonRowContent.TextButton call so the call can be made again later
 * as a two-argument function that takes a composer and a flag value. The constructor captures the
 * values once, and each invoke repeats the same call with the composer it is given and returns
 * Unit.
 */
package app.home.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import recompose.RecomposeScopeUtil;
import app.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ButtonRowWrapper implements Function2 {
    public final Function0 $controller;
    public final int $displayInSecDelta;
    public final String $title;
    public final String $subtitle;
    public final Modifier $modifier;
    public final float $weight;
    public final long $duration;
    /**
     * These are bit flags that say which arguments the original caller knew to be changed or
     * unchanged. $$default marks the arguments that should take their default values.
     */
    public final int $$changed;
    public final int $$default;

    public ButtonRowWrapper(Function0 controller, int displayInSecDelta, String title, String subtitle, Modifier modifier, float weight, long duration, int changed, int defaults) {
        this.$controller = controller;
        this.$displayInSecDelta = displayInSecDelta;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$modifier = modifier;
        this.$weight = weight;
        this.$duration = duration;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = S.k_2.w(composerArg);
        ((Number) changedArg).intValue();
        // The lowest bit is set on the saved flags before they pass through updateChangedFlags, so
        // the repeated call is forced rather than skipped as unchanged.
        ButtonRowContent.TextButton(this.$controller, this.$displayInSecDelta, this.$title, this.$subtitle, this.$modifier, this.$weight, this.$duration, composer, RecomposeScopeUtil.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
