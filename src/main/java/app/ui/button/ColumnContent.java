/*
 * Composable lambda that emits one layout node with a single child. The node's modifier is built
 * from the sum of three stored spacings. Its measure policy, local map, composite key hash and
 * modifier are set in the same order BackButtonBar uses for its own node. The only child is a
 * U1_2.b call with an empty string and constant arguments. BackButtonBar supplies the spacings 30,
 * 8 and 16.
 */
package app.ui.button;

import B.V_2;
import B.g_2;
import androidx.compose.ui.layout.MeasurePolicy;
import D0.H0_2;
import Kb.Unit;
import O.U1_2;
import S.C0_2;
import S.Composer;
import kotlin.jvm.functions.Function2;
import Zb.Intrinsics;
import androidx.compose.ui.Modifier;

public final class ColumnContent implements Function2 {
    /**
     * The three spacings are only ever used as their sum.
     */
    public final float topSpacing;
    public final float middleSpacing;
    public final float bottomSpacing;

    public ColumnContent(float topSpacing, float middleSpacing, float bottomSpacing) {
        this.topSpacing = topSpacing;
        this.middleSpacing = middleSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        Composer composer = S.k_2.w(p1);
        int intValue = ((Integer) obj).intValue();
        // Skips when (flags & 3) == 2 and composer.s() is true. Flags 2 can skip, while 3 always
        // draws.
        if ((intValue & 3) == 2 && composer.s()) {
            composer.u();
        } else {
            // The three spacings collapse into one value here. With BackButtonBar's arguments that
            // value is 30 + 8 + 16 = 54, passed together with 0.0F and the mask 2.
            Modifier sizeModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.e_2.b(Modifier.Companion, 1.0F),
                    this.topSpacing + this.middleSpacing + this.bottomSpacing,
                    0.0F,
                    2
            );

            MeasurePolicy policy = g_2.e(e0.a_2.a_3.e, false);

            int compositeKeyHash = composer.C();
            C0_2 localMap = composer.y();

            Modifier composed = e0.e_2.c(composer, sizeModifier);

            D0.g_2.a_5.getClass();
            kotlin.jvm.functions.Function0 factory = D0.g_2.a_2.b_4;

            // If composer.t() is null, F4.c_2.k() is called, and the throw null after it stops
            // execution in case that call returns. Node emission therefore needs a non-null t().
            if (composer.t() == null) {
                F4.c_2.k();
                throw null;
            }

            composer.r();

            if (composer.l()) {
                composer.K(factory);
            } else {
                composer.z();
            }

            H0_2.j(composer, D0.g_2.a_2.e, policy);

            H0_2.j(composer, D0.g_2.a_2.d_4, localMap);

            kotlin.jvm.functions.Function2 hashSetBlock = D0.g_2.a_2.f;

            // The key hash is stored only when composer.l() holds or the slot value differs, which
            // is the same rule BackButtonBar applies.
            if (composer.l() || !Intrinsics.a(composer.f(), compositeKeyHash)) {
                V_2.b(compositeKeyHash, composer, compositeKeyHash, hashSetBlock);
            }

            H0_2.j(composer, D0.g_2.a_2.c_4, composed);

            // Nothing from this object's fields reaches this child call; all of its arguments are
            // constants.
            U1_2.b(
                    "",
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    0,
                    3120,
                    120830
            );

            composer.H();
        }
        return Unit.a;
    }
}
