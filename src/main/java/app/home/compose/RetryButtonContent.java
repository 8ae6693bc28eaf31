/*
 * Content block for an AnimatedVisibility scope that renders ButtonRowContent.TextButton. Its
 * click callback is a tag-0 FavoriteLambda, which dispatches FavoriteEvent.INSTANCE to the
 * captured holder. The callback is read from composer.f. It is replaced through composer.B when
 * composer.I reports the holder changed or the read value is S.k_2.a_2.a.
 */
package app.home.compose;

import androidx.compose.animation.AnimatedVisibilityScope;
import events.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RetryButtonContent implements Function3 {
    public final ModifierHolder $onClick;

    public RetryButtonContent(ModifierHolder modifierHolder) {
        this.$onClick = modifierHolder;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        S.k_2 composer = S.k_2.w(composerArg);
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        composer.J(-847361909);
        ModifierHolder modifierHolder = this.$onClick;
        boolean changed = composer.I(modifierHolder);
        Object rememberedValue = composer.f();
        if (changed || rememberedValue == S.k_2.a_2.a) {
            rememberedValue = new FavoriteLambda(0, modifierHolder);
            composer.B(rememberedValue);
        }
        composer.A();
        // Both strings are resolved through D.g_2.p on every invocation; the second id matches the
        // one ListButtonContent passes.
        ButtonRowContent.TextButton((Function0) rememberedValue, 2131231738, D.g_2.p(2132017901, composer), D.g_2.p(2132017873, composer), null, 0.0f, 0L, (app.compose.runtime.Composer) composer, 0, 112);
        return Unit.INSTANCE;
    }
}
