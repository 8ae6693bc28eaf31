/*
 * Builds a composed modifier that adds a border of the given shape when showBorder is true. The
 * brush color is field a of the I_2 value read from the composer at composition time.
 */
package app.stats;

import O.I_2;
import O.J_2;

import S.Composer;

import kotlin.jvm.functions.Function3;

import Zb.Intrinsics;

import border.BorderModifierNodeElement;

import androidx.compose.ui.Modifier;

import app.canvas.E0_2;

public final class BorderModifiers {
    public static final Modifier withBorder(Modifier modifier, final boolean showBorder, final androidx.compose.ui.graphics.Shape shape) {
        Intrinsics.f(modifier, "<this>");
        Intrinsics.f(shape, "shape");
        return e0.e_2.a(modifier, new Function3() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                Modifier modifier2 = (Modifier) obj;
                Composer composer = S.k_2.w(obj2);
                Intrinsics.f(modifier2, "$this$composed");
                composer.J(2123139404);
                Object result;
                // When showBorder is false, Modifier.Companion is returned, which adds nothing to
                // the chain. The J and A calls bracket both branches alike.
                if (showBorder) {
                    long color = ((I_2) composer.q(J_2.a_5)).a;
                    E0_2 brush = new E0_2(color);
                    result = new BorderModifierNodeElement(2, brush, shape);
                } else {
                    result = Modifier.Companion;
                }
                composer.A();
                return result;
            }
        });
    }
}
