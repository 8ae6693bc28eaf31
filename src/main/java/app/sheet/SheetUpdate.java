/*
 * Calls AccessibilityOverlayKt.cameraOptionsList again with the captured list and onClose, the
 * composer from p1, the value of y0_2.u(1), and $changed1 as the last argument.
 */
package app.sheet;

import Ed.y0_2;

import Kb.Unit;

public final class SheetUpdate implements kotlin.jvm.functions.Function2 {
    public final int $changed1;
    public final kotlin.jvm.functions.Function1 $onClose;
    public final kotlinx.collections.immutable.ImmutableList $state;

    public SheetUpdate(kotlinx.collections.immutable.ImmutableList state, kotlin.jvm.functions.Function1 onClose,
                       int changed, int changed1) {
        this.$state = state;
        this.$onClose = onClose;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        app.compose.runtime.ComposerImpl $composer = S.k_2.w(p1);

        // y0_2.u always gets the constant 1 here, so this argument does not depend on any captured
        // field.
        int updatedChanged = y0_2.u(1);
        kotlinx.collections.immutable.ImmutableList state = this.$state;
        kotlin.jvm.functions.Function1 onClose = this.$onClose;
        AccessibilityOverlayKt.cameraOptionsList(state, onClose, $composer, updatedChanged, this.$changed1);

        return Unit.a;
    }
}
