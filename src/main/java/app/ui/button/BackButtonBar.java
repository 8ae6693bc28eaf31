/*
 * Composable bar sized by the theme's barHeight and barPadding. Inside it are a drawable icon and
 * a U1_2.a block holding ColumnContent. The bar's layout node is emitted by hand, and its measure
 * policy, local map, composite key and modifier are set in a fixed order. An interaction source
 * and a click lambda wrapping onBack are remembered in composer slots. On exit it registers
 * LabelContent so the scope can rerun the function.
 */
package app.ui.button;

import A.m_2;
import B.g_2;
import androidx.compose.ui.layout.MeasurePolicy;
import D0.H0_2;
import O.U1_2;
import O.c2_2;
import O.d2_2;
import O.n1_2;
import O.o1_2;
import S.C0_2;
import S.Composer;
import S.ComposerImpl;
import S.I0_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import Zb.Intrinsics;
import app.advertising.HuaweiLazyIdFunction;
import app.player.controls.LabelContent;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import g2.v_2;
import de.ralvarex.mediathek.tivi.R;
import theme.Dimensions;
import theme.ThemeLocals;
import x.V_2;

public final class BackButtonBar {
    public static final void show(Function0 onBack, String text, Composer composer, int changed) {
        Intrinsics.f(onBack, "onBack");

        ComposerImpl comp = composer.o(-1501979633);
        // Unlike ActionButton, the onBack bits always come from comp.k and are OR'd with 0x30 and
        // the incoming changed value. For example, changed 0 with comp.k true gives 0x34.
        int i = 0x30 | (comp.k(onBack) ? 4 : 2) | changed;
        String label;

        // Draws unless the masked flags equal 0x12 and comp.s() is true. With 0x34, the mask gives
        // 0x34 & 0x13 = 0x10, which is not 0x12, so that case always draws.
        if ((i & 0x13) != 0x12 || !comp.s()) {
            androidx.compose.runtime.ProvidableCompositionLocal dimensionsLocal = ThemeLocals.LocalDimensions;

            float barHeight = ((Dimensions) comp.q(dimensionsLocal)).barHeight;
            Modifier base = Modifier.Companion;
            Modifier padded = androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.e_2.b(
                            androidx.compose.foundation.layout.e_2.c(base, barHeight),
                            1.0F
                    ),
                    ((Dimensions) comp.q(dimensionsLocal)).barPadding
            );

            Alignment center = e0.a_2.a_3.e;
            MeasurePolicy policy = g_2.e(center, false);

            // The composite key is read before the node is started and is compared further down
            // with the current slot value.
            int key = comp.P;

            C0_2 localMap = comp.P();

            Modifier composed = e0.e_2.c(comp, padded);

            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 factory = D0.g_2.a_2.b_4;
            comp.r();

            if (comp.O) {
                comp.K(factory);
            } else {
                comp.z();
            }

            // The measure policy, local map, key and modifier are applied in this order to the
            // node started just above, before any child is emitted.
            H0_2.j(comp, D0.g_2.a_2.e, policy);

            H0_2.j(comp, D0.g_2.a_2.d_4, localMap);

            kotlin.jvm.functions.Function2 hashSetBlock = D0.g_2.a_2.f;
            // The key is written when comp.O holds or when the slot holds a different value;
            // otherwise the write is skipped.
            if (comp.O || !Intrinsics.a(comp.f(), key)) {
                v_2.a(key, comp, key, hashSetBlock);
            }

            H0_2.j(comp, D0.g_2.a_2.c_4, composed);

            // Icon size 30 and paddings 8 and 16 are also handed to ColumnContent, which receives
            // their sum, 54, as its padding value.
            float backButtonSize = 30;
            float startPadding = 8;
            androidx.compose.ui.graphics.painter.Painter backIcon = H0.c_2.a(R.drawable.ic_message_send_back, 6, comp);

            Alignment centerStart = e0.a_2.a_3.d;
            Modifier centered = androidx.compose.foundation.layout.b_2.a.b(base, centerStart);
            float endPadding = 16;
            Modifier padded2_0 = androidx.compose.foundation.layout.d_2.f(
                    centered,
                    startPadding,
                    0.0F,
                    endPadding,
                    0.0F,
                    10
            );
            Modifier backButtonModifier = androidx.compose.foundation.layout.e_2.h(padded2_0, backButtonSize);

            // The interaction source is created only when the slot holds the empty marker
            // Composer.Companion.a, and is stored there. Recompositions therefore reuse the same
            // instance.
            Object holder = comp.f();
            Object empty = Composer.Companion.a;
            if (holder == empty) {
                holder = new A.n_2();
                comp.B(holder);
            }

            m_2 interactionSource = (m_2) holder;

            o1_2 indication = n1_2.b(4, ((Dimensions) comp.q(dimensionsLocal)).rippleRadius);

            // True when onBack's bits equal 4, the case where comp.k returned true. The click
            // lambda is then rebuilt so that it wraps the current onBack instead of a stale one.
            boolean keyChanged = (i & 0x0E) == 4;

            Object lambda = comp.f();
            if (keyChanged || lambda == empty) {
                lambda = new HuaweiLazyIdFunction(3, onBack);
                comp.B(lambda);
            }

            Modifier clickable = androidx.compose.foundation.b_2.b(
                    backButtonModifier,
                    interactionSource,
                    indication,
                    false,
                    null,
                    null,
                    (Function0) lambda,
                    28
            );

            V_2.a(
                    backIcon,
                    clickable,
                    null,
                    null,
                    0.0F,
                    null,
                    comp,
                    48,
                    120
            );

            U1_2.a(
                    ((c2_2) comp.q(d2_2.a_5)).h,
                    a0.b_2.c(
                            -1191882170,
                            new ColumnContent(
                                    backButtonSize,
                                    startPadding,
                                    endPadding
                            ),
                            comp
                    ),
                    comp,
                    48
            );

            comp.T(true);
            // The drawing branch hands LabelContent an empty label, and the skip branch hands it
            // the text argument.
            label = "";
        } else {
            comp.u();
            label = text;
        }

        I0_2 scope = comp.V();
        if (scope != null) {
            // The restart lambda keeps the original changed value rather than the derived i.
            scope.d = new LabelContent(onBack, label, changed);
        }
    }
}
