/*
 * Captures a title, a dismiss callback and a modifier and, when invoked with a composer, calls
 * HighlightComposablesKt.LabeledRow with them and flags from y0_2.u(1). The changedArg passed in
 * is only cast and never read.
 */
package app.scene.ui;

import Ed.y0_2;

import Kb.F_2;

public final class SceneSheetLambda implements Yb.p_2 {
    public final String title;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.ui.Modifier modifier;

    public SceneSheetLambda(int changed, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, String title) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object D(Object composerArg, Object changedArg) {
        runtime.Composer composer = S.k_2.w(composerArg);
        ((Integer) changedArg).getClass();
        HighlightComposablesKt.LabeledRow(y0_2.u(1), composer, onDismiss, this.modifier, title);
        return F_2.a;
    }
}
