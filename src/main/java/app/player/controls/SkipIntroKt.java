package app.player.controls;

import S.I0_2;

import lambdas.IndexedLambda;

/**
 * Skip intro button with the given label and click action.
 */
public final class SkipIntroKt {
    public static final void SkipIntro(String label, androidx.compose.ui.Modifier modifier, boolean enabled, boolean checked, kotlin.jvm.functions.Function0 onClick, S.k_2 composer, int changed) {
        S.l_2 restartComposer = composer.o(1597600616);
        // 432 fills both bits of the modifier and enabled fields, so skipping depends only on
        // label, checked, onClick and bit 0 (mask 9363, expected 9362).
        int dirty = changed | (restartComposer.I(label) ? 4 : 2) | 432 | (restartComposer.c(checked) ? 2048 : 1024) | (restartComposer.k(onClick) ? 16384 : 8192);
        androidx.compose.ui.Modifier usedModifier;
        // Only the skip branch keeps the caller's modifier for the restart. The other branch
        // records Modifier.Companion and sets enabled to true.
        if ((dirty & 9363) == 9362 && restartComposer.s()) {
            restartComposer.u();
            usedModifier = modifier;
        } else {
            restartComposer.J(-1782329153);
            Object cached = restartComposer.f();
            if (cached == S.k_2.a_2.a) {
                cached = new IndexedLambda(2);
                restartComposer.B(cached);
            }
            Yb.l_2 semanticsBlock = (Yb.l_2) cached;
            restartComposer.T(false);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // checked (>> 6 & 112) and onClick (>> 3 & 7168) land in SkipButton's fields, and
            // 221568 fills the fields for true, the label and the content. SkipButton's modifier
            // field is the only zero one, so it is the only argument SkipButton asks the composer
            // about. The caller's label reaches the button only through OverlayButtonContent;
            // "skipIntroButton" becomes SkipButton's animation label.
            SkipButtonKt.SkipButton(J0.n_2.b(companion, true, semanticsBlock), checked, onClick, "skipIntroButton", a0.b_2.c(-1263616549, new OverlayButtonContent(label), restartComposer), restartComposer, (dirty >> 6) & 112 | 221568 | (dirty >> 3) & 7168);
            usedModifier = companion;
            enabled = true;
        }
        I0_2 scope = restartComposer.V();
        if (scope != null) {
            scope.d = new CardContent(label, usedModifier, enabled, checked, onClick, changed);
        }
    }
}
