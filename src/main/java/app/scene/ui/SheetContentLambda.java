/*
 * Captures the arguments of a SceneList call and, when invoked with a composer, calls SceneList
 * again with them. The changedArg passed in is only cast and never read. defaultBits is passed
 * through unchanged.
 */
package app.scene.ui;

import Ed.y0_2;

import Kb.F_2;

import app.sheet.SheetInsets;

public final class SheetContentLambda implements Yb.p_2 {
    public final kotlinx.collections.immutable.ImmutableList scenes;
    public final SheetInsets insets;
    public final Yb.l_2 onSceneClick;
    public final Yb.a_2 onDismiss;
    public final int changedBits;
    public final int defaultBits;

    public SheetContentLambda(kotlinx.collections.immutable.ImmutableList scenes, SheetInsets insets, Yb.l_2 onSceneClick, Yb.a_2 onDismiss, int changedBits,
            int defaultBits) {
        this.scenes = scenes;
        this.insets = insets;
        this.onSceneClick = onSceneClick;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object D(Object composerArg, Object changedArg) {
        S.k_2 composer = S.k_2.w(composerArg);
        ((Integer) changedArg).getClass();
        // Bit 1 is always forced on before y0_2.u; for example, changedBits 6 becomes 7.
        int flags = y0_2.u(changedBits | 1);
        SceneListKt.SceneList(scenes, insets, onSceneClick, onDismiss, composer, flags, defaultBits);
        return F_2.a;
    }
}
