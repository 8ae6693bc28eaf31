/*
 * Content block run in a B.n_2 scope. Unless skipped, it makes a scroll state and shows
 * PlaybackStats for the stored state. The modifier is derived from the stored one by sizing,
 * aligning and scrolling.
 */
package app.stats;

import Kb.Unit;

import S.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

import Zb.Intrinsics;

import androidx.compose.ui.Modifier;

import x.p0_2;

public final class BoxWithConstraintsLambda implements Function3 {
    public final Modifier $modifier;
    public final androidx.compose.runtime.MutableState $state;

    public BoxWithConstraintsLambda(Modifier modifier, androidx.compose.runtime.MutableState state) {
        this.$modifier = modifier;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        B.n_2 boxScope = (B.n_2) obj;
        Composer composer = S.k_2.w(obj2);
        int changed = ((Number) obj3).intValue();
        Intrinsics.f(boxScope, "$this$BoxWithConstraints");
        // Bits 6 of changed, when zero, get 4 or 2 from I(boxScope). The body is skipped only when
        // the value masked by 0x13 is 18 (bits 2 and 16 set, bit 1 clear) and s() is true.
        if ((((changed & 6) == 0 ? changed | (composer.I(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.s()) {
            composer.u();
        } else {
            p0_2 scrollState = Gc.d_2.n(composer);
            // Order: e_2.b with 0.45F, then e_2.d with 0.6 of boxScope.c() (500 gives 300), then
            // boxScope.b with e0.a_2.a_3.c, then Gc.d_2.p with the scroll state.
            Modifier scrolledModifier = Gc.d_2.p(boxScope.b(androidx.compose.foundation.layout.e_2.d(androidx.compose.foundation.layout.e_2.b(this.$modifier,
                    0.45F), boxScope.c() * 0.6F), e0.a_2.a_3.c), scrollState);
            StatsOverlayKt.PlaybackStats(this.$state, scrolledModifier, composer, 0);
        }
        return Unit.a;
    }
}
