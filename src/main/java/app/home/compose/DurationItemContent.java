/*
 * A lazy-list item body that draws one TimerComposablesKt.DurationRow from values captured at
 * construction, and skips the work when the flags report no change.
 */
package app.home.compose;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import runtime.Composer;

public final class DurationItemContent implements Function3 {
    public final long $duration;
    /**
     * This is passed to DurationRow as the checked state of the row's checkbox and its toggle.
     */
    public final boolean $skipping;
    public final Function1<Boolean, Unit> $onDurationChanged;

    public DurationItemContent(long duration, Function1 onDurationChanged, boolean skipping) {
        this.$duration = duration;
        this.$skipping = skipping;
        this.$onDurationChanged = onDurationChanged;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = S.k_2.w(composerArg);
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The row is skipped only when the flags masked by 17 equal exactly 16 and the composer is
        // in a skipping state; any other flag value recomposes the row.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function1<Boolean, Unit> onDurationChanged = this.$onDurationChanged;
            // Passing 0 as the flags leaves each argument's change state unknown, so DurationRow
            // compares all three itself.
            TimerComposablesKt.DurationRow(this.$duration, this.$skipping, onDurationChanged, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
