/*
 * Holds six TimerSheet arguments plus a changed mask as final fields. On each invoke it forwards
 * them, together with the composer, in the same order the constructor received them. The int
 * Compose passes to invoke is unboxed and ignored.
 */
package app.home.compose;

import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.player.controls.DisplayMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose-scope callback that re-runs TimerSheet with the arguments captured at first
 * composition, so a later recomposition repeats exactly the same call.
 */
public final class HighlightSheetContent implements Function2 {
    public final int $$changed;
    public final long $$dirty;
    public final DisplayMode $displayMode;
    public final Modifier $modifier;
    public final Function1 $onSelect;
    public final Function0 $onDismiss;
    /**
     * Despite its name this field holds a Shape, which is passed third to TimerSheet.
     */
    public final androidx.compose.ui.graphics.Shape state;

    public HighlightSheetContent(long dirty, Modifier modifier, androidx.compose.ui.graphics.Shape state, Function0 onDismiss, Function1 onSelect, DisplayMode displayMode, int changed) {
        this.$$dirty = dirty;
        this.$modifier = modifier;
        this.state = state;
        this.$onDismiss = onDismiss;
        this.$onSelect = onSelect;
        this.$displayMode = displayMode;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the stored mask before updateChangedFlags, so a stored 0 becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TimerComposablesKt.TimerSheet(this.$$dirty, this.$modifier, this.state, this.$onDismiss, this.$onSelect, this.$displayMode, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
