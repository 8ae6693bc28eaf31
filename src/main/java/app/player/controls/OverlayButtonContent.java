/*
 * Fills a row scope with a 24-unit icon drawn from one painter resource, followed by the captured
 * label styled with the k text style read from the composer through d2_2.a_5.
 */
package app.player.controls;

import O.U1_2;
import O.c2_2;
import O.d2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row content of the overlay button: an icon followed by the label.
 */
public final class OverlayButtonContent implements Function3 {
    public final String $label;

    public OverlayButtonContent(String label) {
        this.$label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
        S.k_2 typedComposer = S.k_2.w(composer);
        int flags = ((Number) changed).intValue();
        // A null row scope throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(rowScope, "$this$DorlafenOverlayButton");
        // 0x11 masks bits 16 and 1: drawing is skipped through u() only when flags carry 16
        // without bit 1 and s() is true.
        if ((flags & 0x11) == 16 && typedComposer.s()) {
            typedComposer.u();
        }
        else {
            O.b0_2.a(H0.c_2.a(2131231755, 0, typedComposer), null, androidx.compose.foundation.layout.e_2.h(androidx.compose.ui.Modifier.Companion, 24), 0L, typedComposer, 0x1B0, 8);
            androidx.compose.ui.text.TextStyle textStyle = ((c2_2) typedComposer.q(d2_2.a_5)).k;
            U1_2.b(this.$label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, typedComposer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
