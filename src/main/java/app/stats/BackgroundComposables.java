/*
 * Draws a painter, optionally tinted, as a layout node with no children. The caller's modifier
 * gets a painter-drawing step, and the result is materialized against the composer. The node is
 * then emitted with BackgroundMeasurePolicy, the current locals and the key hash. PainterLambda is
 * left in the scope to repeat the call.
 */
package app.stats;

import D0.H0_2;

import D3.z0_2;

import S.C0_2;
import S.Composer;
import S.ComposerImpl;
import S.I0_2;

import Zb.Intrinsics;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.Modifier;

import g2.v_2;

import l0.K_2;
import app.canvas.L_2;
import app.canvas.U_2;
import app.canvas.u_2;

public final class BackgroundComposables {
    public static final void DrawBackground(androidx.compose.ui.graphics.painter.Painter painter, Modifier modifier, long tint, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.o(-107150799);
        // The mask 0x493 equals 1170 only when painter gave 2, modifier gave 128, changed supplies
        // 16 and 1024, and bit 1 is clear; tint adds no bits.
        if ((((composerImpl.k(painter) ? 4 : 2) | changed | (composerImpl.I(modifier) ? 256 : 128)) & 0x493) == 1170 && composerImpl.s()) {
            composerImpl.u();
        } else {
            composerImpl.p0();
            // Unlike the text functions, neither branch replaces an argument here.
            if ((changed & 1) != 0 && !composerImpl.a0()) {
                composerImpl.u();
            }
            composerImpl.U();
            // No tint filter when the color is unspecified
            K_2 colorFilter = U_2.c(tint, U_2.g) ? null
                    : new K_2(tint, 5,
                    Build.VERSION.SDK_INT >= 29 ? L_2.a.a(tint, 5) : new PorterDuffColorFilter(z0_2.l(tint), u_2.b(5)));
            composerImpl.J(61917708);
            composerImpl.T(false);
            // The painter step gets the painter, 0.0F, the filter (null when untinted) and 22.
            Modifier paintedModifier = androidx.compose.ui.draw.b_2.a(modifier, painter, 0.0F, colorFilter, 22).n(Modifier.Companion);
            int compositeKeyHash = composerImpl.P;
            C0_2 localMap = composerImpl.P();
            Modifier materialized = e0.e_2.c(composerImpl, paintedModifier);
            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 factory = D0.g_2.a_2.b_4;
            composerImpl.r();
            if (composerImpl.O) {
                composerImpl.K(factory);
            } else {
                composerImpl.z();
            }
            H0_2.j(composerImpl, D0.g_2.a_2.e, BackgroundMeasurePolicy.INSTANCE);
            H0_2.j(composerImpl, D0.g_2.a_2.d_4, localMap);
            kotlin.jvm.functions.Function2 setKeyHash = D0.g_2.a_2.f;
            if (composerImpl.O || !Intrinsics.a(composerImpl.f(), compositeKeyHash)) {
                v_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            // The materialized modifier is written last, after policy, locals and key hash.
            H0_2.j(composerImpl, D0.g_2.a_2.c_4, materialized);
            composerImpl.T(true);
        }
        I0_2 scope = composerImpl.V();
        if (scope != null) {
            // PainterLambda repeats the call with y0_2.u(3121), not with changed.
            scope.d = new PainterLambda(painter, modifier, tint, changed);
        }
    }
}
