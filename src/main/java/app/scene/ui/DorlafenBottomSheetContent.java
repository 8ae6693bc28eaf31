/*
 * Supplies the body of a bottom sheet. Given the sheet's column scope, its dismissSheet callback
 * and the composer, it builds two remembered callbacks and renders SceneList with them. The click
 * callback forwards the scene and then runs dismissSheet. The dismiss callback runs the caller's
 * onDismiss and then dismissSheet. Each callback is cached in the composition and rebuilt only
 * when the values it captures change.
 */
package app.scene.ui;

import Kb.F_2;


import app.highlights.HighlightScene;
import app.sheet.SheetInsets;

public final class DorlafenBottomSheetContent implements Yb.r_2 {
    public final kotlinx.collections.immutable.ImmutableList<HighlightScene> scenes;
    public final SheetInsets insets;
    public final Yb.l_2<HighlightScene, F_2> onSceneClick;
    public final Yb.a_2<F_2> onDismiss;

    public DorlafenBottomSheetContent(kotlinx.collections.immutable.ImmutableList<? extends HighlightScene> scenes, SheetInsets insets,
            Yb.l_2<? super HighlightScene, F_2> onSceneClick, Yb.a_2<F_2> onDismiss) {
        this.scenes = (kotlinx.collections.immutable.ImmutableList<HighlightScene>) scenes;
        this.insets = insets;
        this.onSceneClick = (Yb.l_2<HighlightScene, F_2>) onSceneClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object v(Object receiver, Object dismissArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope sheetScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
        Yb.a_2 dismissSheet = (Yb.a_2) dismissArg;
        S.k_2 composer = S.k_2.w(composerArg);
        int changed = ((Number) changedArg).intValue();
        Zb.n_2.f(sheetScope, "$this$DorlafenBottomSheet");
        Zb.n_2.f(dismissSheet, "dismissSheet");
        // Bits 0x30 carry dismissSheet's change state; if the caller supplied none, it is compared
        // with the stored value and 32 is recorded for changed or 16 for unchanged.
        if ((changed & 0x30) == 0) {
            changed |= composer.k(dismissSheet) ? 32 : 16;
        }
        // 0x91 is 145, so matching 144 needs bits 16 and 128 set and bit 1 clear; only then, and
        // if the composer allows skipping, is the body skipped.
        if ((changed & 0x91) == 144 && composer.s()) {
            composer.u();
        } else {
            composer.J(-1231954451);
            Yb.l_2<HighlightScene, F_2> sceneClick = this.onSceneClick;
            boolean sceneClickChanged = composer.I(sceneClick);
            int dismissBits = changed & 0x70;
            boolean unchanged = false;
            // The click action is rebuilt when onSceneClick differs or dismissSheet was marked
            // changed; for example, changed = 0x20 gives dismissBits 32 and forces a rebuild.
            boolean recreateClick = sceneClickChanged | dismissBits == 32;
            Object cachedClick = composer.f();
            Object empty = S.k_2.a_2.a;
            // The empty marker means nothing has been stored at this slot yet, as on the first
            // composition, so a value must be created.
            if (recreateClick || cachedClick == empty) {
                cachedClick = new ConnectionLambda(sceneClick, 0, dismissSheet);
                composer.B(cachedClick);
            }
            Yb.l_2 clickThenDismiss = (Yb.l_2) cachedClick;
            composer.A();
            composer.J(-1231949835);
            Yb.a_2<F_2> dismiss = this.onDismiss;
            // unchanged is always false, so this reduces to onDismiss differing or dismissSheet
            // being marked changed.
            boolean recreateDismiss = composer.I(dismiss) | (dismissBits == 32 ? true : unchanged);
            Object cachedDismiss = composer.f();
            if (recreateDismiss || cachedDismiss == empty) {
                cachedDismiss = new ChainedActionLambda(dismiss, dismissSheet);
                composer.B(cachedDismiss);
            }
            Yb.a_2 dismissBoth = (Yb.a_2) cachedDismiss;
            composer.A();
            SceneListKt.SceneList(scenes, insets, clickThenDismiss, dismissBoth, composer, 0, 0);
        }
        return F_2.a;
    }
}
