/*
 * Two composables, each building a single layout node by hand. ShowLabel places the text through
 * x4.s_2.a inside a box with a background. ShowPoster stacks a tinted icon, a spacer and a text in
 * a column over its own background. Both skip the body when the dirty bits show no change and s()
 * is true, then store a LabelContent or ClickHandlerContent with the same arguments in the scope
 * from V().
 */
package app.player.controls;

import D0.H0_2;

import D3.z0_2;

import O.U1_2;

import S.C0_2;
import S.I0_2;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;


import app.theme.ThemeLocalsKt;
import app.theme.DorlafenColors;

import composing.ComposerOutlines;

import kotlin.jvm.internal.Intrinsics;

import app.canvas.w0_2;

/**
 * Composables for the label image and the poster placeholder.
 */
public final class ScreenComponents {
    public static final void ShowLabel(final String text, final androidx.compose.ui.Modifier modifier, S.k_2 composer, final int changed) {
        S.l_2 composerImpl = composer.o(926108922);
        // Example: an unchanged text gives 2 and an unchanged modifier gives 16, so with changed 0
        // dirty is 18, and 18 & 19 == 18 selects the skip branch when s() is true.
        int dirty = (composerImpl.I(text) ? 4 : 2) | changed | (composerImpl.I(modifier) ? 0x20 : 16);
        if ((dirty & 19) == 18 && composerImpl.s()) {
            composerImpl.u();
        }
        else {
            androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.b(modifier, app.canvas.U_2.b, w0_2.a);
            B0.L_2 measurePolicy = B.g_2.e(e0.a_2.a_3.e, false);
            // The key hash and local map are read before the node is set up, because the setup
            // below writes both into it.
            int compoundKeyHash = composerImpl.P;
            C0_2 localMap = composerImpl.P();
            androidx.compose.ui.Modifier materialized = e0.e_2.c(composerImpl, background);
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = D0.g_2.a_2.b_4;
            composerImpl.r();
            // When O is set, a new node is created from nodeFactory; otherwise z() is called
            // instead.
            if (composerImpl.O) {
                composerImpl.K(nodeFactory);
            }
            else {
                composerImpl.z();
            }
            H0_2.j(composerImpl, D0.g_2.a_2.e, measurePolicy);
            H0_2.j(composerImpl, D0.g_2.a_2.d_4, localMap);
            kotlin.jvm.functions.Function2 setKeyHash = D0.g_2.a_2.f;
            // The key hash is rewritten only when O is set or the value from f() differs, which
            // saves a redundant write on recompositions where it is unchanged.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.f(), compoundKeyHash)) {
                ComposerOutlines.updateKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash);
            }
            H0_2.j(composerImpl, D0.g_2.a_2.c_4, materialized);
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.e_2.c;
            // dirty & 14 keeps only the text's change bits (2, 4 or 8) for the callee and ORs them
            // with the fixed flags.
            x4.s_2.a(text, D.g_2.p(2132017904, composerImpl), fillMaxSize, B0.j.a_2.b, composerImpl, dirty & 14 | 0x180180, 4024);
            composerImpl.T(true);
        }
        I0_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new LabelContent(text, modifier, changed);
        }
    }

    public static final void ShowPoster(final androidx.compose.ui.Modifier modifier, S.k_2 composer, final int changed) {
        S.l_2 composerImpl = composer.o(824461537);
        // Only the modifier is checked here: 2 or 4 from I(modifier), OR-ed with changed, must
        // leave 2 in the low two bits to skip; changed 0 with an unchanged modifier gives 2.
        if ((((composerImpl.I(modifier) ? 4 : 2) | changed) & 3) == 2 && composerImpl.s()) {
            composerImpl.u();
        }
        else {
            // The background comes from U_2.b applied to 0.7f and U_2.f, whereas ShowLabel passes
            // U_2.b directly.
            androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.b(modifier, app.canvas.U_2.b(0.7f, app.canvas.U_2.f), w0_2.a);
            B.q_2 columnPolicy = B.o_2.a(B.b_2.e, e0.a_2.a_3.m, composerImpl, 54);
            int compoundKeyHash = composerImpl.P;
            C0_2 localMap = composerImpl.P();
            androidx.compose.ui.Modifier materialized = e0.e_2.c(composerImpl, background);
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = D0.g_2.a_2.b_4;
            composerImpl.r();
            if (composerImpl.O) {
                composerImpl.K(nodeFactory);
            }
            else {
                composerImpl.z();
            }
            H0_2.j(composerImpl, D0.g_2.a_2.e, columnPolicy);
            H0_2.j(composerImpl, D0.g_2.a_2.d_4, localMap);
            kotlin.jvm.functions.Function2 setKeyHash = D0.g_2.a_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.f(), compoundKeyHash)) {
                ComposerOutlines.updateKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash);
            }
            H0_2.j(composerImpl, D0.g_2.a_2.c_4, materialized);
            androidx.compose.ui.graphics.painter.Painter painter = H0.c_2.a(2131231748, 0, composerImpl);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The icon is sized 120 through e_2.h; the spacer below is given 16 through e_2.c.
            androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.e_2.h(companion, 120);
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = ThemeLocalsKt.colorsLocal;
            // The same controlsColor from colorsLocal tints the icon through K_2.a and colours the
            // text, so both follow the theme.
            long tint = ((DorlafenColors) composerImpl.q(colorsLocal)).controlsColor;
            x.V_2.a(painter, iconModifier, null, null, 0.0f, app.canvas.K_2.a(tint, 5), composerImpl, 0x1B0, 0x38);
            androidx.compose.ui.Modifier spacerModifier = androidx.compose.foundation.layout.e_2.c(companion, 16);
            B.W_2.a(composerImpl, spacerModifier);
            U1_2.b(D.g_2.p(2132017912, composerImpl), null, ((DorlafenColors) composerImpl.q(colorsLocal)).controlsColor, 0L, 0L, new V0.f_2(3), 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 130554);
            composerImpl.T(true);
        }
        I0_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new ClickHandlerContent(modifier, changed);
        }
    }
}
