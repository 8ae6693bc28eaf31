/*
 * Supplies the sheet content that DialogWindowContent hands to androidx.compose.animation.a_2.c,
 * sharing the dialog's visible state. Each call casts its arguments and gives T_2.d a
 * HideSheetContinuation bound to the focus requester, with Unit as key. It then passes
 * SurfaceContainerLow colors and a SheetContent body to M1_2.a, and gives T_2.a a
 * DisposableDismissEffect for onDismissRequest. SheetContent receives the same visible state
 * object.
 */
package app.sheet;

import Kb.Unit;

import O.J_2;
import O.M1_2;

import S.T_2;
import androidx.compose.runtime.MutableState;

import Zb.Intrinsics;

public final class AnimatedSheetContent implements kotlin.jvm.functions.Function3 {
    public final a0.a_2 $content;
    public final j0.z_2 $focusRequester;
    public final kotlin.jvm.functions.Function0<Unit> $onDismissRequest;
    public final androidx.compose.runtime.MutableState<Boolean> $visible$delegate;

    public AnimatedSheetContent(kotlin.jvm.functions.Function0 onDismissRequest,
                                j0.z_2 focusRequester, a0.a_2 content,
                                androidx.compose.runtime.MutableState visible) {
        this.$onDismissRequest = onDismissRequest;
        this.$focusRequester = focusRequester;
        this.$content = content;
        this.$visible$delegate = visible;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) p1;
        S.k_2 $composer = S.k_2.w(p2);
        ((Number) p3).intValue();
        Intrinsics.f(scope, "$this$AnimatedVisibility");
        Unit unit = Unit.a;
        $composer.J(1041051954);
        Object focusEffect = $composer.f();
        Object empty = S.k_2.a_2.a;

        // A HideSheetContinuation is built only when f() returns the S.k_2.a_2.a object; otherwise
        // the returned block is used as is, and this instance's $focusRequester is not read here.
        if (focusEffect == empty) {
            focusEffect = new HideSheetContinuation(this.$focusRequester, null);
            $composer.B(focusEffect);
        }

        kotlin.jvm.functions.Function2 focusBlock = (kotlin.jvm.functions.Function2) focusEffect;
        $composer.A();
        T_2.d($composer, focusBlock, unit);

        float surfaceDefault = O.l_2.a;
        float tokenDefault = Q.q_2.a;
        androidx.compose.material3.tokens.ColorSchemeKeyTokens surfaceColor = androidx.compose.material3.tokens.ColorSchemeKeyTokens.SurfaceContainerLow;
        M1_2.a(null, null, J_2.e(surfaceColor, $composer), J_2.b(J_2.e(surfaceColor, $composer), $composer),
                0.0F, 0.0F,
                a0.b_2.c(2102406484, new SheetContent(this.$content, scope, this.$visible$delegate), $composer),
                $composer, 12582912, 115);

        $composer.J(1041062873);
        kotlin.jvm.functions.Function0<Unit> onDismissRequest = this.$onDismissRequest;
        boolean changed = $composer.I(onDismissRequest);
        Object disposeEffect = $composer.f();
        // Unlike the focus block, this one is also rebuilt when I(onDismissRequest) reports true,
        // so a new onDismissRequest gets a new DisposableDismissEffect.
        if (changed || disposeEffect == empty) {
            disposeEffect = new DisposableDismissEffect(onDismissRequest);
            $composer.B(disposeEffect);
        }
        kotlin.jvm.functions.Function1 effect = (kotlin.jvm.functions.Function1) disposeEffect;
        $composer.A();
        T_2.a(unit, effect, $composer);

        return unit;
    }
}
