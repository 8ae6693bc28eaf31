/*
 * Stores the dismiss listener, modifier, content and change mask of one call, so that invoke,
 * given a composer and a flag value, replays that call. The incoming flag value is unboxed and
 * ignored; the stored mask is what gets forwarded.
 */
package app.sheet;

import Ed.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes DorlafenDialog with the captured arguments.
 */
public final class DorlafenSideSheetContent implements Function2 {
    public final a0.a_2 $content;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $onDismissListener;
    /**
     * Change mask captured from the original call. invoke sets its bit 0 before passing it through
     * y0_2.u.
     */
    public final int $$changed;

    public DorlafenSideSheetContent(Function0 onDismissListener, androidx.compose.ui.Modifier modifier, a0.a_2 content, int changed) {
        this.$onDismissListener = onDismissListener;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        S.k_2 sheetComposer = S.k_2.w(composer);
        ((Integer) changedFlags).intValue();
        // Bit 0 is always set before y0_2.u; for example, a stored mask of 6 becomes 7.
        int updateChangedFlags = y0_2.u(this.$$changed | 1);
        DorlafenDialogKt.DorlafenDialog(this.$onDismissListener, this.$modifier, this.$content, sheetComposer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
