/*
 * Draws a clickable toggle whose label string depends on isChecked. A remembered interaction
 * source and remembered semantics are attached to the modifier before it is handed to B.g_2.a.
 * When V() yields a scope, a ToggleContent with the same arguments is stored in it so the toggle
 * can be drawn again.
 */
package app.player.controls;

import S.I0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lambdas.StringLambda;

public final class ClickableTextRow {
    public static final void ToggleBox(final boolean isChecked, final Function0 clickListener, androidx.compose.ui.Modifier modifier, S.k_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        S.l_2 composerImpl = composer.o(-1173126333);
        // Example: an unchanged isChecked gives 2, an unchanged modifier gives 128 and changed is
        // 16, so dirty is 146 and the body is skipped when s() is true.
        int dirty = (composerImpl.c(isChecked) ? 4 : 2) | changed | (composerImpl.I(modifier) ? 0x100 : 128);
        if ((dirty & 0x93) == 146 && composerImpl.s()) {
            composerImpl.u();
        }
        else {
            String s = D.g_2.p((isChecked ? 2132017887 : 2132017899), composerImpl);
            composerImpl.J(1181009907);
            Object remembered = composerImpl.f();
            Object empty = S.k_2.a_2.a;
            // The interaction source is created only when the slot still holds the S.k_2.a_2.a
            // sentinel, and the same instance is reused on later passes.
            if (remembered == empty) {
                remembered = new A.n_2();
                composerImpl.B(remembered);
            }
            A.m_2 interactionSource = (A.m_2) remembered;
            composerImpl.T(false);
            androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.b_2.b(modifier, interactionSource, null, false, null, new J0.i_2(0), clickListener, 12);
            composerImpl.J(1181016026);
            boolean textChanged = composerImpl.I(s);
            Object rememberedSemantics = composerImpl.f();
            // The semantics are rebuilt whenever the label string changes, so the new text reaches
            // StringLambda.
            if (textChanged || rememberedSemantics == empty) {
                rememberedSemantics = new StringLambda(2, s);
                composerImpl.B(rememberedSemantics);
            }
            Function1 semantics = (Function1) rememberedSemantics;
            composerImpl.T(false);
            B.g_2.a(J0.n_2.b(clickableModifier, false, semantics), composerImpl, 0);
        }
        I0_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new ToggleContent(isChecked, clickListener, modifier, changed);
        }
    }
}
