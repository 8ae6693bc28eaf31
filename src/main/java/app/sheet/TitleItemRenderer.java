/*
 * Stateless singleton used as the body of StaticComposables.contentBlock. Within a lazy item scope
 * it draws a TextSection whose text comes from D.g_2.p for resource 2132017869, with a null
 * modifier and flags 0.
 */
package app.sheet;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import Zb.Intrinsics;

public final class TitleItemRenderer implements Function3 {
    public static final TitleItemRenderer INSTANCE = new TitleItemRenderer();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = S.k_2.w(obj2);
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.f(lazyItemScope, "$this$item");
        // Mask 17 tests bit 0 and bit 4. Only the value 16 with s() true skips the title and calls
        // u().
        if ((iIntValue & 17) != 16 || !composer.s()) {
            TextComponentsKt.TextSection(D.g_2.p(2132017869, composer), null, composer, 0);
        } else {
            composer.u();
        }
        return Unit.INSTANCE;
    }
}
