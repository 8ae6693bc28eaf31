/*
 * Calls AccessibilityOverlayKt.cameraOptionsPanel again with the six captured arguments and the
 * composer taken from p1. The captured $changed has its lowest bit set before it goes through
 * y0_2.u.
 */
package app.sheet;

import Ed.y0_2;

import Kb.Unit;


import app.player.controls.DisplayMode;

public final class DialogUpdate implements kotlin.jvm.functions.Function2 {
    public final kotlinx.coroutines.flow.Flow $flow;
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.ui.graphics.Shape $shape;
    public final kotlin.jvm.functions.Function0 $onDismissRequest;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final DisplayMode $displayMode;
    public final int $changed;

    public DialogUpdate(kotlinx.coroutines.flow.Flow flow, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, kotlin.jvm.functions.Function0 onDismissRequest,
                        kotlin.jvm.functions.Function1 onChange, DisplayMode displayMode, int changed) {
        this.$flow = flow;
        this.$modifier = modifier;
        this.$shape = shape;
        this.$onDismissRequest = onDismissRequest;
        this.$onChange = onChange;
        this.$displayMode = displayMode;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        app.compose.runtime.ComposerImpl $composer = S.k_2.w(p1);

        // The OR keeps every other bit, so $changed 6 gives 7, and 7 stays 7.
        int updatedChanged = y0_2.u(this.$changed | 1);

        // The composer comes from S.k_2.w(p1), not from a captured field, so each invocation uses
        // the composer it is called with.
        AccessibilityOverlayKt.cameraOptionsPanel(this.$flow, this.$modifier, this.$shape, this.$onDismissRequest,
                this.$onChange, this.$displayMode, $composer, updatedChanged);

        return Unit.a;
    }
}
