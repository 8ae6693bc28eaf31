/*
 * Holds the arguments of a SceneListContent call and, when invoked with a composer, calls
 * SceneListContent again with them. The changedArg passed in is only cast and never read. The
 * flags are always derived from the fixed value 3073 through y0_2.u, not from any captured state.
 */
package app.scene.ui;

import Ed.y0_2;

import Kb.F_2;

import app.sheet.SheetInsets;

public final class SceneSheetContentLambda implements Yb.p_2 {
    public final kotlinx.collections.immutable.ImmutableList scenes;
    public final SheetInsets insets;
    public final androidx.compose.ui.Modifier modifier;
    public final Yb.a_2 onDismiss;
    public final Yb.l_2 onSceneClick;
    public final Yb.a_2 onRetry;

    public SceneSheetContentLambda(kotlinx.collections.immutable.ImmutableList scenes, SheetInsets insets, androidx.compose.ui.Modifier modifier, Yb.a_2 onDismiss,
            Yb.l_2 onSceneClick, Yb.a_2 onRetry, int changed) {
        this.scenes = scenes;
        this.insets = insets;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onSceneClick = onSceneClick;
        this.onRetry = onRetry;
    }

    @Override
    public final Object D(Object composerArg, Object changedArg) {
        S.k_2 composer = S.k_2.w(composerArg);
        ((Integer) changedArg).getClass();
        int flags = y0_2.u(3073);
        // The captured fields are passed unchanged in their original order, so this call repeats
        // the first one exactly.
        SceneListKt.SceneListContent(scenes, insets, modifier, onDismiss, onSceneClick, onRetry, composer, flags);
        return F_2.a;
    }
}
