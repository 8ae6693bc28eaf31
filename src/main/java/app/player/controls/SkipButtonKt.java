/*
 * Draws a bordered button whose container and border colors depend on checked and on two states
 * read from a cached A.n_2. SkipButton first merges the caller's changed bits with composer
 * answers into dirty. When those bits allow, it skips all work; otherwise it builds the colors and
 * hands everything to O.w_2.b. It ends by attaching a ButtonRenderer to the scope from V(), and
 * that renderer can call SkipButton again with the same arguments.
 */
package app.player.controls;

import S.I0_2;
import androidx.compose.runtime.State;
import app.canvas.E0_2;

import app.theme.DorlafenBaseColors;
import app.theme.DorlafenColors;
import app.theme.ThemeLocalsKt;

public final class SkipButtonKt {
    public static final void SkipButton(androidx.compose.ui.Modifier modifier, boolean checked, kotlin.jvm.functions.Function0 onClick, String label, a0.a_2 content, S.k_2 composer, int changed) {
        S.l_2 restartComposer = composer.o(719235916);
        int dirty;
        // Each argument owns a three-bit field of changed (6, 48, 384, 3072, 24576, 196608). The
        // composer is asked only when a field is zero: a true answer sets the field's higher bit
        // (4, 32, ...) and false sets its lower bit (2, 16, ...).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.c(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.c(true) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.k(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.I(label) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.k(content) ? 131072 : 65536;
        }
        // 74899 selects bit 0 plus the lower bit of each of the six fields. The body is skipped
        // only when all six lower bits are set, bit 0 is clear and s() returns true.
        if ((dirty & 74899) == 74898 && restartComposer.s()) {
            restartComposer.u();
        } else {
            // The value read from ThemeLocalsKt.colorsLocal goes only to Zb.n_2.f; the five colors
            // below are static fields of the base color class.
            Zb.n_2.f((DorlafenColors) restartComposer.q(ThemeLocalsKt.colorsLocal), "<this>");
            long background = DorlafenBaseColors.buttonBackground;
            long backgroundHovered = DorlafenBaseColors.buttonBackgroundHovered;
            long contentColor = DorlafenBaseColors.buttonContent;
            long borderHovered = DorlafenBaseColors.buttonBorderHovered;
            long contentDisabled = DorlafenBaseColors.buttonContentDisabled;
            restartComposer.J(638704450);
            Object cached = restartComposer.f();
            // A new A.n_2 is built and given to B only when f() returns the marker S.k_2.a_2.a;
            // otherwise the object from f() is used as the interaction source.
            if (cached == S.k_2.a_2.a) {
                cached = new A.n_2();
                restartComposer.B(cached);
            }
            A.m_2 interactionSource = (A.m_2) cached;
            restartComposer.T(false);
            androidx.compose.runtime.State focusedState = A.q_2.f(interactionSource, restartComposer);
            androidx.compose.runtime.State hoveredState = A.i_2.e(interactionSource, restartComposer, 6);
            // The target is 0.4 when focusedState and checked are both false, else 0.6. The shift
            // by 3 moves label's dirty field from 24576 to 7168.
            androidx.compose.runtime.State alphaState = w.h_2.a(!((Boolean) focusedState.getValue()).booleanValue() && !checked ? 0.4f : 0.6f, w.n_2.c(300, 6, null), label, restartComposer, ((dirty >> 3) & 7168) | 48, 20);
            androidx.compose.foundation.layout.PaddingValues defaultPadding = O.n_2.a;
            long containerColor = !((Boolean) hoveredState.getValue()).booleanValue() ? app.canvas.U_2.b(((Number) alphaState.getValue()).floatValue(), background) : backgroundHovered;
            long disabledContainerColor = app.canvas.U_2.g;
            O.I_2 colorScheme = (O.I_2) restartComposer.q(O.J_2.a_5);
            O.m_2 defaultColors = colorScheme.L;
            // The defaults are built once per color scheme object and stored in its L field, so
            // later calls reuse them. The disabled content color combines 0.38 with OnSurface.
            if (defaultColors == null) {
                long emptyColor = app.canvas.U_2.f;
                int buttonTokens = Q.l_2.a;
                long primary = O.J_2.d(colorScheme, androidx.compose.material3.tokens.ColorSchemeKeyTokens.Primary);
                long disabledContent = app.canvas.U_2.b(0.38f, O.J_2.d(colorScheme, androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnSurface));
                defaultColors = new O.m_2(emptyColor, primary, emptyColor, disabledContent);
                colorScheme.L = defaultColors;
            }
            O.m_2 buttonColors = defaultColors.a(containerColor, contentColor, disabledContainerColor, contentDisabled);
            androidx.compose.foundation.shape.RoundedCornerShape shape = H.g_2.a;
            float borderWidth = 1;
            long borderColor = ((Boolean) hoveredState.getValue()).booleanValue() ? borderHovered : contentColor;
            E0_2 borderBrush = new E0_2(borderColor);
            // onClick's bits move to the lowest field (dirty >> 9 & 14) and modifier's to the
            // second (dirty << 3 & 112). content's bits go to the 1879048192 field, and 100663296
            // is always added.
            O.w_2.b(onClick, modifier, true, shape, buttonColors, new x.s_2(borderWidth, borderBrush), null, interactionSource, content, restartComposer, ((dirty >> 9) & 14) | 100663296 | ((dirty << 3) & 112) | ((dirty << 12) & 1879048192));
        }
        I0_2 scope = restartComposer.V();
        if (scope != null) {
            scope.d = new ButtonRenderer(modifier, checked, onClick, label, content, changed);
        }
    }
}
