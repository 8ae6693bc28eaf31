/*
 * Keeps every argument of one DorlafenSideSheet call together with its two flag ints, and repeats
 * that call when invoked with a composer and an int. The incoming int is unboxed and then ignored.
 * Only the stored changed flags are adjusted before the call.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import a0.a_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for DorlafenSideSheet. It keeps the caller's default bits unchanged.
 */
public final class DeferredSheetContent implements Function2 {
    public final Function0 $action;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final androidx.compose.ui.graphics.Shape $background;
    public final a_2 $content;
    public final int $$changed;
    public final int $$default;

    public DeferredSheetContent(Function0 function0, Modifier modifier, boolean z, androidx.compose.ui.graphics.Shape background, a_2 composableLambdaImpl, int i, int i2) {
        this.$action = function0;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$background = background;
        this.$content = composableLambdaImpl;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // ORing 1 sets bit 0 of the stored flags before Ed.y0_2.u. For example, a stored 24577
        // stays 24577 and 24576 becomes 24577.
        int iA = Ed.y0_2.u(this.$$changed | 1);
        // The arguments go back in their original order. The composer arrives as an Object and is
        // converted by S.k_2.w.
        DorlafenSideSheetKt.DorlafenSideSheet(this.$action, this.$modifier, this.$enabled, this.$background, this.$content, S.k_2.w(obj), iA, this.$$default);
        return Unit.INSTANCE;
    }
}
